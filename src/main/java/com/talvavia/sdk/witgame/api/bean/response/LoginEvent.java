/*
 * Reply from user/register; uid stays empty if the reply lacks it.
 */
package com.talvavia.sdk.witgame.api.bean.response;

/**
 * 注册结果：成功时带新账号的 uid
 */
public class LoginEvent extends BaseResponse {
    private String uid = "";

    public String getUid() {
        return uid;
    }
}
