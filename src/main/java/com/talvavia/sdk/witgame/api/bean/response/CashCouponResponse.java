package com.talvavia.sdk.witgame.api.bean.response;

/**
 * 登录状态检查：code 1 正常，2 需要实名认证，0 账号不可用（msg 为原因）
 */
public class CashCouponResponse extends BaseResponse {
}
