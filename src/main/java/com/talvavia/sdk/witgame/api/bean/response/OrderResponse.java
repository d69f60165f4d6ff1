/*
 * Reply from pay/orders. The orders list is filled from a JSON array, and each element is copied
 * into a new Order. loginResult is filled only when the reply has an object under that key;
 * otherwise it stays null until setLoginResult attaches one.
 */
package com.talvavia.sdk.witgame.api.bean.response;

import com.talvavia.sdk.witgame.entity.LoginResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前账号的订单列表，附带查询时的登录信息
 */
public class OrderResponse extends BaseResponse {
    /**
     * Stays an empty list when the reply has no orders key.
     */
    private List<Order> orders = new ArrayList<>();
    private LoginResult loginResult;

    /**
     * A static class with a default constructor, so convert can build it without an outer
     * instance.
     */
    public static class Order {
        private String orderNo = "";
        private String cpOrder = "";
        private float fee;
        private float amount;
        private boolean paid;

        public String getOrderNo() {
            return orderNo;
        }

        public String getCpOrder() {
            return cpOrder;
        }

        public float getFee() {
            return fee;
        }

        public float getAmount() {
            return amount;
        }

        public boolean isPaid() {
            return paid;
        }
    }

    public List<Order> getOrders() {
        return orders;
    }

    public LoginResult getLoginResult() {
        return loginResult;
    }

    public void setLoginResult(LoginResult loginResult) {
        this.loginResult = loginResult;
    }
}
