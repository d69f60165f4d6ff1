/*
 * Receives progress requests and the register result as a LoginEvent.
 */
package com.talvavia.sdk.witgame.ui.listener;

import com.talvavia.sdk.witgame.api.bean.response.LoginEvent;

/**
 * 注册界面：注册结果
 */
public interface AccountEventListener {
    void showProgress(String msg);

    void dismissProgress();

    void onRegisterResult(LoginEvent event);
}
