/*
 * Receives progress requests, the result of sending the SMS code, and the bind result as a
 * BaseResponse.
 */
package com.talvavia.sdk.witgame.ui.listener;

import com.talvavia.sdk.witgame.api.bean.response.BaseResponse;
import com.talvavia.sdk.witgame.api.bean.response.PayNoticeResult;

/**
 * 绑定手机界面：发送验证码和绑定的结果
 */
public interface BindPhoneView {
    void showProgress(String msg);

    void dismissProgress();

    void onSmsCodeSent(PayNoticeResult result);

    void onBindResult(BaseResponse result);
}
