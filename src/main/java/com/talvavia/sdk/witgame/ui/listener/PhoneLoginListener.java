/*
 * Receives progress requests and the result of sending the login SMS code.
 */
package com.talvavia.sdk.witgame.ui.listener;

import com.talvavia.sdk.witgame.api.bean.response.PayNoticeResult;

/**
 * 手机验证码登录界面：发送登录验证码的结果
 */
public interface PhoneLoginListener {
    void showProgress(String msg);

    void dismissProgress();

    void onSmsResult(PayNoticeResult result);
}
