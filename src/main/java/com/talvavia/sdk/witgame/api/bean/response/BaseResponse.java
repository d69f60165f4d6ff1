/*
 * ApiFacade's fill walks up to this class, so code and msg are filled from the reply's keys of the
 * same names for every response class.
 */
package com.talvavia.sdk.witgame.api.bean.response;

/**
 * 服务器应答的公共部分：code 为 1 表示成功，msg 为服务器的提示。请求失败时 code 为 -1，msg 为失败原因。
 */
public class BaseResponse {
    public static final int CODE_SUCCESS = 1;
    public static final int CODE_NETWORK_ERROR = -1;

    /**
     * Defaults to 0, so a reply without a code key is not a success.
     */
    private int code;
    private String msg = "";

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns this so setCode and setMsg chain, as ApiFacade does for failures.
     */
    public BaseResponse setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public BaseResponse setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}
