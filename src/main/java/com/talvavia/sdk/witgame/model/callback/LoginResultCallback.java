/*
 * Receives the LoginResult once a login attempt finishes.
 */
package com.talvavia.sdk.witgame.model.callback;

import com.talvavia.sdk.witgame.entity.LoginResult;

/**
 * 登录结果回调
 */
public interface LoginResultCallback {
    void onResult(LoginResult result);
}
