package com.talvavia.sdk.witgame.api.bean.response;

/**
 * 订单金额的折扣，例如 0.9 为九折
 */
public class DiscountResult extends BaseResponse {
    /**
     * Kept at 1 when the reply has no discount, which means full price.
     */
    private float discount = 1f;
    private String cashDiscountCode = "";

    public float getDiscount() {
        return discount;
    }

    public String getCashDiscountCode() {
        return cashDiscountCode;
    }
}
