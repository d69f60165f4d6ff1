/*
 * Receives progress requests and the player's order list as an OrderResponse.
 */
package com.talvavia.sdk.witgame.ui.listener;

import com.talvavia.sdk.witgame.api.bean.response.OrderResponse;

/**
 * 个人中心：订单列表
 */
public interface ProfileView {
    void showProgress(String msg);

    void dismissProgress();

    void onOrderResponse(OrderResponse response);
}
