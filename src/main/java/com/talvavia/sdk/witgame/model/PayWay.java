/*
 * Lists the three payment methods, each with a numeric id and the name string sent to the server
 * as the pay way.
 */
package com.talvavia.sdk.witgame.model;

/**
 * 支付方式
 */
public enum PayWay {
    WX(1, "wxpay"),
    ALIPAY(2, "alipay"),
    QIBI(3, "qibi");

    private final int id;
    private final String name;

    PayWay(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
