/*
 * Receives progress requests, the LoginResult of a login attempt, and customer-service details as
 * KefuInfo.
 */
package com.talvavia.sdk.witgame.ui.listener;

import com.talvavia.sdk.witgame.api.bean.response.KefuInfo;
import com.talvavia.sdk.witgame.entity.LoginResult;

/**
 * 登录界面：登录结果和客服信息
 */
public interface LoginView {
    void showProgress(String msg);

    void dismissProgress();

    void onLoginResult(LoginResult result);

    void onKefuInfo(KefuInfo info);
}
