/*
 * LoginStartTest covers the SDK's first login screens as a game would meet them: the screen chosen
 * depending on whether the box app is installed, the saved-account history list, sign-in with a
 * saved token, the exit screen, and the agreement page. It extends LoginTestSupport, which starts
 * the SDK against a fresh StandInServer before each test. It prepares state through the server
 * calls and the AccountManager store, then opens the SDK's screens with login() or open(). Results
 * come back through the gameLogin and gameExit fields, which the host callbacks set.
 */
package com.talvavia.sdk.witgame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvavia.sdk.witgame.PayManager;
import com.talvavia.sdk.witgame.ShunbgnSdk;
import com.talvavia.sdk.witgame.common.utils.NetworkUtils;
import com.talvavia.sdk.witgame.data.AccountManager;
import com.talvavia.sdk.witgame.data.b.DataStore;
import com.talvavia.sdk.witgame.data.database.Platform;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.entity.ExitResult;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.ui.activity.FloatActivity;
import com.talvavia.sdk.witgame.ui.widget.ArticleLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginStartTest extends LoginTestSupport {
    /**
     * Root view name of the history screen; it is used both to detect the screen and to find its
     * child views.
     */
    static final String HISTORY = "shunbsdk_witgame_user_login_history";

    @Test
    public void firstOpenShowsPhoneLoginWithoutBoxAppAndQuickLoginWithIt() {
        login();
        System.out.println("box app not installed, screen up: " + screen());
        assertEquals("shunbsdk_witgame_user_phone_login_root", screen());

        // Registers the box package in the shadow package manager with that version code. The
        // following login() closes the previous screen and opens a new one that sees the package.
        installApp(NetworkUtils.BOX_PACKAGE, 60000);
        login();
        System.out.println("box app installed, screen up: " + screen());
        assertEquals("shunbsdk_witgame_user_login0_root", screen());
        assertEquals(View.VISIBLE, view(screenView(screen()), "shunbsdk_witgame_layout_user_login0_btn_app_quick_login").getVisibility());
    }

    private String historyText(String name) {
        return ((TextView) view(screenView(HISTORY), name)).getText().toString();
    }

    @Test
    public void historyListsSelectsDeletesAndConfirmsASavedAccount() throws Exception {
        String name = unique("hi");
        String uid = newUser(name, "secret1", uniquePhone(), true);
        DataStore store = AccountManager.getInstance(app);
        // Two saved accounts: a password account with a fixed, older login time, and a box
        // quick-login account saved with the current time. The asserts expect the screen to open
        // on the box account, whose type line reads as a quick login.
        store.saveAccount(new Account().setPlatform(Platform.SDK_ACCOUNT_PSW).setUid(uid).setUserName(name)
                .setPassword("secret1").setLoginTime(1672660800L)); // 2023-01-02 12:00 UTC
        store.saveAccount(new Account().setPlatform(Platform.BOX7724_QUICK).setUid("box1").setUserName("box1")
                .setNickName("盒子玩家").setUserData("data").setLoginTime(System.currentTimeMillis() / 1000));
        login();
        assertEquals(HISTORY, screen());
        assertEquals("盒子玩家", historyText("shunbsdk_witgame_layout_user_login_history_tview_nickName"));
        assertEquals("上次登录 app快速登录", historyText("shunbsdk_witgame_layout_user_login_history_tview_type"));

        click(HISTORY, "shunbsdk_witgame_layout_user_login_history_view_select");
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = (ListView) ((ViewGroup) popup.getContentView()).getChildAt(0);
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 picks the second row. The asserts that follow show it is the password
        // account, whose type line carries its saved login time formatted as a date.
        list.performItemClick(null, 1, 1);
        assertEquals(name, historyText("shunbsdk_witgame_layout_user_login_history_tview_nickName"));
        assertEquals("2023-01-02 账号密码", historyText("shunbsdk_witgame_layout_user_login_history_tview_type"));

        // Builds row 0's view from the adapter and clicks its delete icon. Afterwards only the
        // password account's uid remains in the store, so row 0 was the box account.
        list.getAdapter().getView(0, null, list).findViewById(id("shunbsdk_witgame_list_item_login_account_iview_delete")).performClick();
        assertEquals(1, store.getAccounts().size());
        assertEquals(uid, store.getAccounts().get(0).getUid());

        // Confirming signs in with the selected account; the result arrives after a server round
        // trip, hence waitFor.
        click(HISTORY, "shunbsdk_witgame_layout_user_login_history_btn_ok");
        waitFor(() -> gameLogin != null);
        assertEquals(LoginResult.Status.SECCUSS, gameLogin.getStatus());
        assertEquals(uid, gameLogin.getUid());
    }

    /** A saved account with the server's token, as the last login left it. */
    private String saveSignedInAccount() throws Exception {
        // Logs in on the server directly to obtain a real token, then saves the account with that
        // token and no password.
        String name = unique("tk");
        newUser(name, "secret1", uniquePhone(), true);
        JSONObject signedIn = call("/user/login", "username", name, "pwd", "secret1");
        AccountManager.getInstance(app).saveAccount(new Account().setPlatform(Platform.SDK_ACCOUNT_PSW)
                .setUid(signedIn.getString("uid")).setUserName(name).setToken(signedIn.getString("token"))
                .setLoginTime(System.currentTimeMillis() / 1000));
        return signedIn.getString("uid");
    }

    @Test
    public void savedTokenSignsInByItselfAndTheActivityPageOpensWhenTheServerAsks() throws Exception {
        String uid = saveSignedInAccount();
        // Asks the server to flag this uid, so that the login response tells the SDK to open the
        // activity page.
        call("/test/show_activity", "uid", uid);
        login();
        waitFor(() -> gameLogin != null);
        assertEquals(LoginResult.Status.SECCUSS, gameLogin.getStatus());
        assertEquals(uid, gameLogin.getUid());
        assertTrue(ShunbgnSdk.getInstance().isLogin());

        // The SDK starts the page from its login Activity, not from the host. The test builds that
        // Activity from the recorded intent to check which URL its WebView loaded.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(FloatActivity.class.getName(), next.getComponent().getClassName());
        FloatActivity page = Robolectric.buildActivity(FloatActivity.class, next).setup().get();
        WebView web = page.findViewById(id("shunbsdk_witgame_user_webview_center"));
        assertEquals(stand.url + "page/activity", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void exitScreenContinuesOrQuitsTheGame() throws Exception {
        saveSignedInAccount();
        login();
        waitFor(() -> gameLogin != null);

        // exit starts its screen from the host Activity; open tears down the previous login screen
        // and shows that one.
        ShunbgnSdk.getInstance().exit(host, r -> gameExit = r);
        open(shadowOf(host).getNextStartedActivity());
        assertEquals("shunbsdk_witgame_user_exit", screen());
        click("shunbsdk_witgame_user_exit", "shunbsdk_witgame_user_exit_btn_continue_game");
        // Continuing reports CANCEL and leaves the player signed in.
        assertEquals(ExitResult.Status.CANCEL, gameExit.getStatus());
        assertTrue(ShunbgnSdk.getInstance().isLogin());

        ShunbgnSdk.getInstance().exit(host, r -> gameExit = r);
        open(shadowOf(host).getNextStartedActivity());
        // Quitting reports SECCUSS, sets the stored login result to LOGOUT and finishes the SDK
        // Activity.
        click("shunbsdk_witgame_user_exit", "shunbsdk_witgame_user_exit_btn_quit");
        assertEquals(ExitResult.Status.SECCUSS, gameExit.getStatus());
        assertEquals(LoginResult.Status.LOGOUT, PayManager.getInstance().getLoginResult().getStatus());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void articleLayoutShowsThePageWithItsProgressAndConfirms() {
        // Built directly on the host Activity, so no login or server call is needed.
        ArticleLayout article = new ArticleLayout(host);
        boolean[] confirmed = {false};
        article.setCallBack(() -> confirmed[0] = true);
        WebView web = view(article, "shunbsdk_witgame_layout_user_protocol_webview");
        TextView progress = view(article, "shunbsdk_witgame_layout_user_protocol_tview_progress");
        String url = stand.url + "page/agreement";
        article.loadUrl(url);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Robolectric's WebView only records the URL it was given. The test therefore calls the
        // client callbacks itself to step the page through start, 60% progress and finish.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        assertEquals(View.VISIBLE, view(article, "shunbsdk_witgame_layout_user_protocol_flayout_loading").getVisibility());
        // onPageStarted resets the progress text to 0% and shows the loading overlay.
        assertEquals("0%", progress.getText().toString());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 60);
        assertEquals("60%", progress.getText().toString());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, view(article, "shunbsdk_witgame_layout_user_protocol_flayout_loading").getVisibility());
        view(article, "shunbsdk_witgame_layout_user_protocol_btn_ok").performClick();
        assertTrue(confirmed[0]);
    }
}
