/*
 * LoginTestSupport is the shared base for the login screen tests. Before each test it builds a new
 * StandInServer, initialises ShunbgnSdk and creates a plain host Activity. login() calls the SDK
 * like a game would and opens the LoginActivity the SDK asked to start; open() keeps only one such
 * Activity alive at a time. Views are found by resource name, screen() reports which known screen
 * root is visible, and the helpers run the main looper after actions so posted work completes.
 * Server helpers create registered, phone-bound and certified users through the same server the
 * SDK uses.
 */
package com.talvavia.sdk.witgame.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talvavia.sdk.witgame.ShunbgnSdk;
import com.talvavia.sdk.witgame.entity.ExitResult;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.presenter.StandInServer;
import com.talvavia.sdk.witgame.ui.activity.LoginActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.function.BooleanSupplier;


/**
 * Starts the SDK as a game does (a host Activity calls ShunbgnSdk.login) against the server
 * stand-in, and drives the login screens by their resource names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LoginTestSupport {
    /**
     * screen() checks these in this order and returns the first visible one, so if two roots were
     * visible, the earlier name would be reported.
     */
    static final String[] SCREENS = {"shunbsdk_witgame_user_login0_root", "shunbsdk_witgame_user_login_history",
            "shunbsdk_witgame_user_psw_login_root", "shunbsdk_witgame_user_account_psw_reg_root",
            "shunbsdk_witgame_user_bindPhone_root", "shunbsdk_witgame_user_phone_login_root",
            "shunbsdk_witgame_user_findpsw_root", "shunbsdk_witgame_user_exit", "shunbsdk_witgame_user_kefu",
            "shunbsdk_witgame_article", "shunbsdk_witgame_InstallBoxTipsLayout",
            "shunbsdk_witgame_UpdateBoxTipsLayout"};
    protected StandInServer stand;
    protected Application app;
    protected Activity host;
    protected ActivityController<LoginActivity> controller;
    protected LoginResult gameLogin;
    protected ExitResult gameExit;

    @Before
    public void startSdk() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A new server per test also clears the SDK singletons, so init below runs on a fresh
        // ShunbgnSdk.
        stand = new StandInServer(app);
        ShunbgnSdk.getInstance().init("g1", "https://box.example.com/box.apk", 50001, "新版本");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The game's part: ShunbgnSdk.login from its Activity; the SDK's screen it opens. */
    protected LoginActivity login() {
        // The callback stores the result in gameLogin; tests wait on that field becoming non-null.
        ShunbgnSdk.getInstance().login(host, r -> gameLogin = r);
        return open(shadowOf(host).getNextStartedActivity());
    }

    protected LoginActivity open(Intent intent) {
        // Pauses, stops and destroys the previous LoginActivity, so views from an older screen
        // cannot be found by mistake.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        // Runs work the new Activity posted during setup, such as showing its first screen.
        idle();
        return controller.get();
    }

    protected String screen() {
        for (String name : SCREENS) {
            if (view(controller.get(), name).getVisibility() == View.VISIBLE) {
                return name;
            }
        }
        // Returns an empty string when none of the known roots is visible.
        return "";
    }

    protected static int id(String name) {
        Application app = RuntimeEnvironment.getApplication();
        // getIdentifier returns 0 for an unknown name; findViewById then returns null, and view
        // reports that as "no view" followed by the name.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T view(Object root, String name) {
        // The root may be an Activity or any View, so the same lookup works for a whole screen or
        // for a detached layout or list row.
        View v = root instanceof Activity ? ((Activity) root).findViewById(id(name)) : ((View) root).findViewById(id(name));
        if (v == null) {
            fail("no view " + name);
        }
        return (T) v;
    }

    protected View screenView(String screen) {
        return view(controller.get(), screen);
    }

    protected void click(String screen, String name) {
        view(screenView(screen), name).performClick();
        // Idles after the click so handlers the click posts run before the test checks the result.
        idle();
    }

    /**
     * Sets the text without idling; nothing is submitted until a later click.
     */
    protected void type(String screen, String name, String text) {
        ((TextView) view(screenView(screen), name)).setText(text);
    }

    /**
     * Keeps the active network as it was when the network was switched off, so switching it back
     * on restores that same object.
     */
    private android.net.NetworkInfo network;

    protected void setNetwork(boolean on) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Call with false before true: only the off call records the network that true puts back.
        if (!on) {
            network = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setActiveNetworkInfo(on ? network : null);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the looper once before polling, so a condition that only needs queued work can be met
     * without any sleep.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        idle();
        StandInServer.await(condition);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected void waitForToast(String text) throws InterruptedException {
        // Matches the exact text of the latest toast; an earlier toast with the same text would
        // already satisfy it.
        waitFor(() -> text.equals(toast()));
    }

    protected void installApp(String pkg, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionCode = versionCode;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** One of the server stand-in's calls, with its parameters. */
    protected JSONObject call(String path, String... keyValues) throws Exception {
        // Drops the leading "/" because stand.url already ends with one, and joins the arguments
        // as key=value pairs. For example, call("/user/login", "username", "a b") requests
        // user/login?username=a+b. An odd number of arguments fails on the last key with an index
        // error.
        StringBuilder query = new StringBuilder(path.substring(1));
        for (int i = 0; i < keyValues.length; i += 2) {
            query.append(i == 0 ? '?' : '&').append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        return stand.call(query.toString());
    }

    protected String smsCode(String mobile, String type) throws Exception {
        return stand.smsCode(mobile, type);
    }

    /** A user on the server; with a mobile it is bound, with realName it is certified. Returns the uid. */
    protected String newUser(String name, String pwd, String mobile, boolean realName) throws Exception {
        // Registers the user, then, when a mobile is given, sends an SMS code, reads it back from
        // the server and binds the phone. It certifies last when realName is set.
        String uid = call("/user/register", "username", name, "pwd", pwd).getString("uid");
        if (mobile != null) {
            call("/sms/send", "mobile", mobile, "type", "5");
            call("/user/bind_phone", "uid", uid, "mobile", mobile, "code", smsCode(mobile, "5"));
        }
        if (realName) {
            call("/user/certify", "userid", uid, "real_name", "张三", "id_card", "11010519900101123X");
        }
        return uid;
    }

    protected static String unique(String prefix) {
        // Takes the remainder of nanoTime by 10^8 in base 36, which gives at most 6 characters
        // after the prefix. Names differ only as long as nanoTime has moved between calls.
        return prefix + Long.toString(System.nanoTime() % 100000000L, 36);
    }

    protected static String uniquePhone() {
        // "13" followed by nine zero-padded digits gives 11 digits. For example, a remainder of 42
        // gives 13000000042.
        return "13" + String.format("%09d", System.nanoTime() % 1000000000L);
    }
}
