/*
 * Receives the PayResult once a payment flow finishes.
 */
package com.talvavia.sdk.witgame.model.callback;

import com.talvavia.sdk.witgame.entity.PayResult;

/**
 * 支付结果回调
 */
public interface PayResultCallback {
    void onResult(PayResult result);
}
