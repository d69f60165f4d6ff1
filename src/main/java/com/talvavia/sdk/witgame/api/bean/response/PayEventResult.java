/*
 * Holds one game order's pay events as strings; the list starts empty and getEvents returns it
 * uncopied.
 */
package com.talvavia.sdk.witgame.api.bean.response;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个游戏订单号下的支付事件
 */
public class PayEventResult extends BaseResponse {
    private List<String> events = new ArrayList<>();

    public List<String> getEvents() {
        return events;
    }
}
