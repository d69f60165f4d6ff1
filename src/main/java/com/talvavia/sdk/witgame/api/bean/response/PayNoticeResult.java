package com.talvavia.sdk.witgame.api.bean.response;

/**
 * 短信验证码、找回密码、实名认证、订单状态等只有结果和提示的应答
 */
public class PayNoticeResult extends BaseResponse {
}
