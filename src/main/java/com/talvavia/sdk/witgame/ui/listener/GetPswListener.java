/*
 * Receives progress requests and three results: the voucher list as a CanPlayResponse, the
 * discount as a DiscountResult, and the finished payment as a CertifyResponse.
 */
package com.talvavia.sdk.witgame.ui.listener;

import com.talvavia.sdk.witgame.api.bean.response.CanPlayResponse;
import com.talvavia.sdk.witgame.api.bean.response.CertifyResponse;
import com.talvavia.sdk.witgame.api.bean.response.DiscountResult;

/**
 * 支付界面：代金券、折扣和余额支付（0元订单）的结果
 */
public interface GetPswListener {
    void showProgress(String msg);

    void dismissProgress();

    void onJuanListResult(CanPlayResponse response);

    void onDiscountResult(DiscountResult result);

    void onPayFinished(CertifyResponse response);
}
