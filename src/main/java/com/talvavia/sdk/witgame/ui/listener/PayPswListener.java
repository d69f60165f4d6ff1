/*
 * Receives progress requests and the password-payment, order-status and payment-event results.
 * PayActivity acts only on onCheckOrderResult.
 */
package com.talvavia.sdk.witgame.ui.listener;

import com.talvavia.sdk.witgame.api.bean.response.PayEventResult;
import com.talvavia.sdk.witgame.api.bean.response.PayNoticeResult;

/**
 * 订单：密码支付、订单状态和支付事件的结果
 */
public interface PayPswListener {
    void showProgress(String msg);

    void dismissProgress();

    void onPayNoticeResult(PayNoticeResult result);

    void onCheckOrderResult(PayNoticeResult result);

    void onPayEventResult(PayEventResult result);
}
