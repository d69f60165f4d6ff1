/*
 * Lets a presenter ask a screen to show a loading message.
 */
package com.talvavia.sdk.witgame.presenter;

/**
 * 显示加载提示
 */
public interface LoadingView {
    void showLoading(String msg);
}
