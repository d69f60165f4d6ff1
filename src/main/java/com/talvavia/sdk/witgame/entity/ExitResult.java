/*
 * Holds the exit outcome handed to the game. It starts as CANCEL with an empty message;
 * setErrorMsg turns null into "", while setStatus stores null as given.
 */
package com.talvavia.sdk.witgame.entity;

/**
 * 退出结果，交给游戏：SECCUSS 退出游戏，CANCEL 继续游戏
 */
public class ExitResult {
    public enum Status {
        SECCUSS, CANCEL
    }

    private Status status = Status.CANCEL;
    private String errorMsg = "";

    public Status getStatus() {
        return status;
    }

    public ExitResult setStatus(Status status) {
        this.status = status;
        return this;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public ExitResult setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg == null ? "" : errorMsg;
        return this;
    }
}
