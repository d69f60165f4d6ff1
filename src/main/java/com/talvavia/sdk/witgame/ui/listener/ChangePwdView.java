/*
 * Receives progress requests and the result of changing the password.
 */
package com.talvavia.sdk.witgame.ui.listener;

import com.talvavia.sdk.witgame.api.bean.response.PayNoticeResult;

/**
 * 设置支付密码的结果
 */
public interface ChangePwdView {
    void showProgress(String msg);

    void dismissProgress();

    void onChangePassword(PayNoticeResult result);
}
