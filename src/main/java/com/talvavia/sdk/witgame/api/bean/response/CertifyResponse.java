package com.talvavia.sdk.witgame.api.bean.response;

/**
 * 用余额支付（0元订单）的结果
 */
public class CertifyResponse extends BaseResponse {
}
