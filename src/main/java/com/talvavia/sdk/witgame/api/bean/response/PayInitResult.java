/*
 * Holds an order result whose order number and pay token default to an empty string and whose
 * fundType defaults to 0; only getters are exposed.
 */
package com.talvavia.sdk.witgame.api.bean.response;

/**
 * 下单结果：订单号和支付凭证
 */
public class PayInitResult extends BaseResponse {
    private String orderNo = "";
    private String payToken = "";
    private int fundType;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayToken() {
        return payToken;
    }

    public int getFundType() {
        return fundType;
    }
}
