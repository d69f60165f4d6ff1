package com.talvavia.sdk.witgame.api;

/**
 * 接口应答回调，在主线程调用；请求失败时收到的是失败的应答（isSuccess() 为 false，getMsg() 为原因）
 */
public interface ResponseCallback<T> {
    void onResponse(T response);
}
