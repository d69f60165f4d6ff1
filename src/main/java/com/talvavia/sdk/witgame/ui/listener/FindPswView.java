/*
 * Receives progress requests, the SMS-code result and the password-reset result, both as
 * PayNoticeResult.
 */
package com.talvavia.sdk.witgame.ui.listener;

import com.talvavia.sdk.witgame.api.bean.response.PayNoticeResult;

/**
 * 找回密码界面：发送验证码和重置密码的结果
 */
public interface FindPswView {
    void showProgress(String msg);

    void dismissProgress();

    void onSmsCodeSent(PayNoticeResult result);

    void onPasswordResetResult(PayNoticeResult result);
}
