/*
 * Receives progress requests, the order-creation result and the balance query result. PayActivity
 * implements it but uses only the order result.
 */
package com.talvavia.sdk.witgame.ui.listener;

import com.talvavia.sdk.witgame.api.bean.response.CheckCodeResponse;
import com.talvavia.sdk.witgame.api.bean.response.PayInitResult;

/**
 * 奇币支付：下单结果和余额查询结果
 */
public interface AmountListener {
    void showProgress(String msg);

    void dismissProgress();

    void onPayInitResult(PayInitResult result);

    void onBalanceResult(CheckCodeResponse response);
}
