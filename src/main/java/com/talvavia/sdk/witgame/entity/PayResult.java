/*
 * Holds the outcome of a payment handed to the game: a status that starts as FAIL, an error
 * message and an extra string, both kept non-null because their setters turn null into an empty
 * string. Every setter returns the same object, so a result can be built in one chained
 * expression.
 */
package com.talvavia.sdk.witgame.entity;

/**
 * 支付结果，交给游戏；setter 返回自身，可以链式调用
 */
public class PayResult {
    public enum Status {
        SECCUSS, FAIL, CANCEL
    }

    /**
     * A result that is never marked otherwise reports failure.
     */
    private Status status = Status.FAIL;
    private String errorMsg = "";
    private String extra = "";

    public Status getStatus() {
        return status;
    }

    public PayResult setStatus(Status status) {
        this.status = status;
        return this;
    }

    public boolean isSeccuss() {
        return status == Status.SECCUSS;
    }

    /**
     * Shortcut for setStatus with SECCUSS; setFail and setCancel below work the same way.
     */
    public PayResult setSeccuss() {
        return setStatus(Status.SECCUSS);
    }

    public PayResult setFail() {
        return setStatus(Status.FAIL);
    }

    public PayResult setCancel() {
        return setStatus(Status.CANCEL);
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public PayResult setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg == null ? "" : errorMsg;
        return this;
    }

    public String getExtra() {
        return extra;
    }

    public PayResult setExtra(String extra) {
        this.extra = extra == null ? "" : extra;
        return this;
    }
}
