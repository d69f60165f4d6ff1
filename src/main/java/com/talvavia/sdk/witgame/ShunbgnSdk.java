package com.talvavia.sdk.witgame;

import android.app.Activity;
import android.content.Intent;

import com.talvavia.sdk.witgame.entity.PayParams;
import com.talvavia.sdk.witgame.model.callback.ExitResultCallback;
import com.talvavia.sdk.witgame.model.callback.LoginResultCallback;
import com.talvavia.sdk.witgame.model.callback.PayResultCallback;
import com.talvavia.sdk.witgame.ui.activity.LoginActivity;
import com.talvavia.sdk.witgame.ui.activity.PayWayActivity;

/**
 * The SDK's entry for the game: init with the settings the SDK reads, then login, pay, exit and
 * isLogin. Results reach the game through the callbacks, by way of PayManager.
 */
public class ShunbgnSdk {
    private static ShunbgnSdk instance;

    private ShunbgnSdk() {
    }

    public static synchronized ShunbgnSdk getInstance() {
        if (instance == null) {
            instance = new ShunbgnSdk();
        }
        return instance;
    }

    /**
     * @param gameId             the game's id on the server
     * @param boxApkUrl          where the box app's apk is downloaded from
     * @param requiredBoxVersion the lowest box app version the box logins accept
     * @param boxUpdateContent   what the install/update screen tells about the box app
     */
    public void init(String gameId, String boxApkUrl, int requiredBoxVersion, String boxUpdateContent) {
        PayManager manager = PayManager.getInstance();
        manager.getInitResult().setGameId(gameId);
        manager.setBoxApkUrl(boxApkUrl);
        manager.setRequiredBoxVersion(requiredBoxVersion);
        manager.setBoxUpdateContent(boxUpdateContent);
    }

    /**
     * Opens the login screens; a saved account signs in by itself.
     */
    public void login(Activity activity, LoginResultCallback callback) {
        PayManager.getInstance().setLoginCallback(callback);
        activity.startActivity(new Intent(activity, LoginActivity.class).putExtra("login", true));
    }

    /**
     * Opens the exit screen when signed in (otherwise the login screens).
     */
    public void exit(Activity activity, ExitResultCallback callback) {
        PayManager.getInstance().setExitCallback(callback);
        activity.startActivity(new Intent(activity, LoginActivity.class).putExtra("exitLogin", true));
    }

    /**
     * Opens the pay screen for the game's order; the PayResult reaches the callback.
     */
    public void pay(Activity activity, PayParams params, PayResultCallback callback) {
        PayManager.getInstance().setPayCallback(callback);
        activity.startActivity(new Intent(activity, PayWayActivity.class).putExtra("payParams", params));
    }

    public boolean isLogin() {
        return PayManager.getInstance().isLogin();
    }
}
