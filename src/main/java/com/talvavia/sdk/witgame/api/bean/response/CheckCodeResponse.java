/*
 * Reply from qibi/balance. The balance is an int, so a numeric reply is truncated, for example
 * 12.9 becomes 12, and pswSet reads "1" as false.
 */
package com.talvavia.sdk.witgame.api.bean.response;

/**
 * 奇币余额查询：余额、绑定的手机号及是否已设置支付密码
 */
public class CheckCodeResponse extends BaseResponse {
    private int balance;
    private String phone = "";
    private String phoneRegion = "";
    private boolean pswSet;

    public int getBalance() {
        return balance;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneRegion() {
        return phoneRegion;
    }

    public boolean isPswSet() {
        return pswSet;
    }
}
