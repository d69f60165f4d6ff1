/*
 * Reply to every login call: account identity, token and flags set by the server. Each string
 * field starts empty, so a key missing from the reply reads as an empty string rather than null.
 * byToken is filled from the reply only if it has that key; the caller can also set it through
 * setByToken and read it back with getLoginByToken.
 */
package com.talvavia.sdk.witgame.api.bean.response;

/**
 * 登录结果
 */
public class AccountResponse extends BaseResponse {
    private String uid = "";
    private String userName = "";
    private String nickName = "";
    private String avatar = "";
    private String token = "";
    private String mobile = "";
    private String channelUid = "";
    private String channelId = "";
    private String wxToken = "";
    private int showActivity;
    private boolean newUser;
    private boolean needRealName;
    private boolean needBindMobile;
    private boolean byToken;

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public String getChannelUid() {
        return channelUid;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getWxToken() {
        return wxToken;
    }

    public int getShowActivity() {
        return showActivity;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public boolean isNeedRealName() {
        return needRealName;
    }

    public boolean isNeedBindMobile() {
        return needBindMobile;
    }

    public void setByToken(boolean byToken) {
        this.byToken = byToken;
    }

    public boolean getLoginByToken() {
        return byToken;
    }
}
