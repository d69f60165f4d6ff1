/*
 * Receives progress requests, the send-code result, and the code-check result as a
 * CashDiscountResponse.
 */
package com.talvavia.sdk.witgame.ui.listener;

import com.talvavia.sdk.witgame.api.bean.response.CashDiscountResponse;
import com.talvavia.sdk.witgame.api.bean.response.PayNoticeResult;

/**
 * 设置支付密码的验证码步骤：发送验证码和校验验证码的结果
 */
public interface ResetView {
    void showProgress(String msg);

    void dismissProgress();

    void onSendCode(PayNoticeResult result);

    void onVerifyCodeResult(CashDiscountResponse result);
}
