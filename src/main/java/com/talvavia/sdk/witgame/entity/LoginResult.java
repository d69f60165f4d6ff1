/*
 * Holds the login outcome handed to the game, built up through chained setters. It starts as FAIL
 * with code 0 and every string empty. Each string setter turns null into "", so those getters
 * never return null, while platform may stay null. isSeccuss is true only for SECCUSS, so ING,
 * FAIL, LOGOUT and CANCEL all read as not successful.
 */
package com.talvavia.sdk.witgame.entity;

import com.talvavia.sdk.witgame.data.database.Platform;

/**
 * 登录结果，交给游戏；setter 返回自身，可以链式调用
 */
public class LoginResult {
    public enum Status {
        ING, SECCUSS, FAIL, LOGOUT, CANCEL
    }

    /**
     * With FAIL as the default, a result returned before any status is set reads as a failure.
     */
    private Status status = Status.FAIL;
    private int code;
    private String errorMsg = "";
    private String uid = "";
    private String userName = "";
    private String nickName = "";
    private String avatar = "";
    private String token = "";
    private String channelUid = "";
    private String channelId = "";
    private String mobile = "";
    private Platform platform;
    private int showActivity;
    private boolean loginByToken;

    public Status getStatus() {
        return status;
    }

    public LoginResult setStatus(Status status) {
        this.status = status;
        return this;
    }

    public boolean isSeccuss() {
        return status == Status.SECCUSS;
    }

    /**
     * These shorthands change only the status; code and message keep their earlier values.
     */
    public LoginResult setFail() {
        return setStatus(Status.FAIL);
    }

    public LoginResult setCancel() {
        return setStatus(Status.CANCEL);
    }

    public int getCode() {
        return code;
    }

    public LoginResult setCode(int code) {
        this.code = code;
        return this;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public LoginResult setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg == null ? "" : errorMsg;
        return this;
    }

    public String getUid() {
        return uid;
    }

    public LoginResult setUid(String uid) {
        this.uid = uid == null ? "" : uid;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public LoginResult setUserName(String userName) {
        this.userName = userName == null ? "" : userName;
        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public LoginResult setNickName(String nickName) {
        this.nickName = nickName == null ? "" : nickName;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public LoginResult setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
        return this;
    }

    public String getToken() {
        return token;
    }

    public LoginResult setToken(String token) {
        this.token = token == null ? "" : token;
        return this;
    }

    public Platform getPlatform() {
        return platform;
    }

    /**
     * Null is stored as given, unlike the string setters.
     */
    public LoginResult setPlatform(Platform platform) {
        this.platform = platform;
        return this;
    }

    public String getChannelUid() {
        return channelUid;
    }

    public LoginResult setChannelUid(String channelUid) {
        this.channelUid = channelUid == null ? "" : channelUid;
        return this;
    }

    public String getChannelId() {
        return channelId;
    }

    public LoginResult setChannelId(String channelId) {
        this.channelId = channelId == null ? "" : channelId;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public LoginResult setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
        return this;
    }

    /**
     * 已绑定手机号
     */
    public boolean isBindPhone() {
        // Only an empty mobile reads as unbound: setMobile(null) leads to false, but a mobile of
        // only spaces counts as bound.
        return !mobile.isEmpty();
    }

    public int getShowActivity() {
        return showActivity;
    }

    public LoginResult setShowActivity(int showActivity) {
        this.showActivity = showActivity;
        return this;
    }

    public boolean isLoginByToken() {
        return loginByToken;
    }

    public LoginResult setLoginByToken(boolean loginByToken) {
        this.loginByToken = loginByToken;
        return this;
    }
}
