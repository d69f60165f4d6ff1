package com.talvavia.sdk.witgame.api.bean.response;

/**
 * 支付密码验证码的校验结果
 */
public class CashDiscountResponse extends BaseResponse {
}
