/*
 * Not a reply itself: ApiFacade builds one per element of CanPlayResponse's list through the
 * no-arg constructor, and fields missing from an element keep their empty or 0 defaults.
 */
package com.talvavia.sdk.witgame.api.bean.response;

/**
 * 代金券：订单金额不低于 minAmount 时可用，抵扣 deduct 元
 */
public class Coupon {
    private String code = "";
    private String name = "";
    private float deduct;
    private float minAmount;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public float getDeduct() {
        return deduct;
    }

    public float getMinAmount() {
        return minAmount;
    }
}
