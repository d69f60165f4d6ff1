/*
 * Filled from the reply's juanList array, one Coupon per element; stays an empty list when the key
 * is absent.
 */
package com.talvavia.sdk.witgame.api.bean.response;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单金额可用的代金券列表
 */
public class CanPlayResponse extends BaseResponse {
    private List<Coupon> juanList = new ArrayList<>();

    public List<Coupon> getJuanList() {
        return juanList;
    }
}
