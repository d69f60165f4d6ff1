/*
 * Holds the SDK's shared runtime state in one lazily created instance: the init settings, the
 * current login result, the stack of open screens, the game's three result callbacks and an event
 * recorder. Login, exit and pay screens report back through onLoginSuccess, notifyExit and
 * finishPay, which hand the result to the matching callback; the first two always finish the given
 * screen, finishPay only when asked. A play-time clock starts on login success and is reported by
 * stopTimer, which a successful exit also calls. The pay callback is cleared as it fires, while
 * the login and exit callbacks stay until replaced.
 */
package com.talvavia.sdk.witgame;

import android.app.Activity;

import com.talvavia.sdk.witgame.entity.ExitResult;
import com.talvavia.sdk.witgame.entity.InitResult;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.entity.PayResult;
import com.talvavia.sdk.witgame.model.callback.ExitResultCallback;
import com.talvavia.sdk.witgame.model.callback.LoginResultCallback;
import com.talvavia.sdk.witgame.model.callback.PayResultCallback;

import java.util.Stack;

import stub.analytics.EventRecorder;

/**
 * SDK 的运行状态：登录结果、打开的界面、游戏的回调，以及向统计平台的上报
 */
public class PayManager {
    /**
     * Created on the first getInstance call and kept in this static field from then on.
     */
    private static PayManager instance;

    /**
     * Returned as is by getActivityStack, so callers push and pop on this same stack.
     */
    private final Stack<Activity> activityStack = new Stack<>();
    private final EventRecorder reporter = new EventRecorder();
    private final InitResult initResult = new InitResult();
    /**
     * Replaced wholesale by setLoginResult; isLogin, onLoginSuccess and ApiFacade.post, which
     * reads its uid and token, all act on whichever object is current.
     */
    private LoginResult loginResult = new LoginResult();
    private LoginResultCallback loginCallback;
    private ExitResultCallback exitCallback;
    private PayResultCallback payCallback;
    /**
     * Tagged onto the played_time event by stopTimer; stays empty until setCurrentUid is called.
     */
    private String currentUid = "";
    private String wxToken = "";
    private boolean needRealName;
    private boolean needBindMobile;
    private String boxApkUrl = "";
    private String boxUpdateContent = "";
    private int requiredBoxVersion;
    /**
     * Login time in epoch milliseconds; 0 means no clock is running.
     */
    private long playStartTime;

    private PayManager() {
    }

    /**
     * synchronized so two threads calling at once cannot each build an instance.
     */
    public static synchronized PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public InitResult getInitResult() {
        return initResult;
    }

    public LoginResult getLoginResult() {
        return loginResult;
    }

    public void setLoginResult(LoginResult loginResult) {
        this.loginResult = loginResult;
    }

    public boolean isLogin() {
        return loginResult.isSeccuss();
    }

    public void setCurrentUid(String uid) {
        this.currentUid = uid;
    }

    public void setWxToken(String wxToken) {
        this.wxToken = wxToken;
    }

    public void setNeedRealName(boolean needRealName) {
        this.needRealName = needRealName;
    }

    public void setNeedBindMobile(boolean needBindMobile) {
        this.needBindMobile = needBindMobile;
    }

    public String getBoxApkUrl() {
        return boxApkUrl;
    }

    public void setBoxApkUrl(String boxApkUrl) {
        this.boxApkUrl = boxApkUrl;
    }

    public String getBoxUpdateContent() {
        return boxUpdateContent;
    }

    public void setBoxUpdateContent(String boxUpdateContent) {
        this.boxUpdateContent = boxUpdateContent;
    }

    public int getRequiredBoxVersion() {
        return requiredBoxVersion;
    }

    public void setRequiredBoxVersion(int requiredBoxVersion) {
        this.requiredBoxVersion = requiredBoxVersion;
    }

    public void setLoginCallback(LoginResultCallback callback) {
        this.loginCallback = callback;
    }

    public void setExitCallback(ExitResultCallback callback) {
        this.exitCallback = callback;
    }

    public PayResultCallback getPayCallback() {
        return payCallback;
    }

    public void setPayCallback(PayResultCallback callback) {
        this.payCallback = callback;
    }

    /**
     * 登录完成：开始统计游戏时长，关闭登录界面，把登录结果交给游戏
     */
    public void onLoginSuccess(Activity activity) {
        // Status is set before the callback runs, so the result handed to the game already carries
        // it.
        loginResult.setStatus(LoginResult.Status.SECCUSS);
        // A second login success restarts the clock from now, and the earlier span is never
        // reported.
        playStartTime = System.currentTimeMillis();
        activity.finish();
        if (loginCallback != null) {
            loginCallback.onResult(loginResult);
        }
    }

    /**
     * 停止游戏时长统计，并上报这段时长（秒）
     */
    public void stopTimer() {
        // A zero start means no clock is running, so a call with no login success before it, or a
        // repeated call, reports nothing.
        if (playStartTime > 0) {
            // Integer division truncates to whole seconds: for example, 90500 ms elapsed records
            // 90.
            reporter.record("played_time", currentUid, (System.currentTimeMillis() - playStartTime) / 1000);
            playStartTime = 0;
        }
    }

    public void notifyExit(Activity activity, ExitResult result) {
        // Only a successful exit stops the play-time clock; any other status leaves it running.
        if (result.getStatus() == ExitResult.Status.SECCUSS) {
            stopTimer();
        }
        // The screen is finished whatever the status, and before the game's callback runs.
        activity.finish();
        if (exitCallback != null) {
            exitCallback.onResult(result);
        }
    }

    /**
     * 把支付结果交给登记的回调（每个回调只用一次）
     */
    public void notifyResult(PayResult result) {
        // The callback is taken and cleared before it runs, so a second result for the same
        // payment finds null and is dropped, while a callback registered from inside onResult is
        // kept for the next payment.
        PayResultCallback callback = payCallback;
        payCallback = null;
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public void finishPay(Activity activity, PayResult result, boolean finish) {
        // The game is told the result before the screen is optionally closed.
        notifyResult(result);
        if (finish) {
            activity.finish();
        }
    }

    public void reportRegister(String uid) {
        reporter.record("register", uid);
    }

    public void reportPay(String cpOrder, String payWay, float amount) {
        reporter.record("pay", cpOrder, payWay, amount);
    }

    public EventRecorder getReporter() {
        return reporter;
    }

    /**
     * Returns the same recorder as getReporter.
     */
    public EventRecorder getQibiHelper() {
        return reporter;
    }
}
