/*
 * Drives the login activity's routes other than the password screen under Robolectric. These are
 * phone number plus SMS code sign-in, quick login through the box app when it is missing, outdated
 * or current, the agreement links in the protocol view, and the customer service screen. Each test
 * calls login() first and then acts on screens identified by the name of their root view. It
 * checks toasts, the current screen, the intents the activity starts and the LoginResult that
 * comes back.
 */
package com.talvavia.sdk.witgame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.talvavia.sdk.witgame.PayManager;
import com.talvavia.sdk.witgame.common.utils.NetworkUtils;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.ui.dialog.AgreementDialog;
import com.talvavia.sdk.witgame.ui.widget.ProtocolView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class OtherLoginTest extends LoginTestSupport {
    /**
     * Root view name of the phone login screen, the first screen login() shows here.
     */
    static final String PHONE = "shunbsdk_witgame_user_phone_login_root";
    /**
     * Root view name of the quick-login screen, reached from the phone screen's quick button or
     * straight after login() when the box app is installed.
     */
    static final String LOGIN0 = "shunbsdk_witgame_user_login0_root";

    @Test
    public void phoneLoginChecksTheNumberAndTheSentCodeThenSignsIn() throws Exception {
        // A fresh number per test, so the server account created next cannot clash with another
        // test's.
        String mobile = uniquePhone();
        String uid = newUser(unique("ph"), "secret1", mobile, true);
        login();
        // Checks run in order: an empty number first, then a length check, and only then the
        // server request.
        click(PHONE, "shunbsdk_witgame_user_phone_login_tview_get_smscode");
        assertEquals("请输入手机号码", toast());
        // Ten digits, one short, so the 11-digit toast fires instead of a send.
        type(PHONE, "shunbsdk_witgame_user_phone_login_edit_phone", "1380013800");
        click(PHONE, "shunbsdk_witgame_user_phone_login_tview_get_smscode");
        assertEquals("请输入11位手机号码", toast());
        type(PHONE, "shunbsdk_witgame_user_phone_login_edit_phone", mobile);
        // A code is typed, but none was sent yet, so login is refused before any check of the code
        // itself.
        type(PHONE, "shunbsdk_witgame_user_phone_login_edit_smscode", "000000");
        click(PHONE, "shunbsdk_witgame_user_phone_login_btn_login");
        assertEquals("请先发送验证码", toast());

        click(PHONE, "shunbsdk_witgame_user_phone_login_tview_get_smscode");
        waitForToast("验证码已发送");
        TextView countdown = view(screenView(PHONE), "shunbsdk_witgame_user_phone_login_tview_get_smscode");
        // Right after a send the link turns into a countdown, so a second send cannot be tapped at
        // once.
        assertEquals("59s", countdown.getText().toString());
        // The second argument selects the kind of code to read; phone login reads "9", while
        // binding, password reset and pay passwords use other values.
        type(PHONE, "shunbsdk_witgame_user_phone_login_edit_smscode", smsCode(mobile, "9"));
        click(PHONE, "shunbsdk_witgame_user_phone_login_btn_login");
        // Sign-in goes through the server on another thread, so the test waits until gameLogin is
        // filled before checking it.
        waitFor(() -> gameLogin != null);
        assertEquals(LoginResult.Status.SECCUSS, gameLogin.getStatus());
        assertEquals(uid, gameLogin.getUid());
    }

    @Test
    public void boxLoginWithoutTheBoxAppShowsTheInstallScreen() {
        login();
        // With no box app installed, the quick button only switches to LOGIN0; the box is checked
        // when an icon is tapped there.
        click(PHONE, "shunbsdk_witgame_user_phone_login_btn_login_quick");
        assertEquals(LOGIN0, screen());
        click(LOGIN0, "shunbsdk_witgame_layout_user_login0_iview_wx");
        String install = "shunbsdk_witgame_InstallBoxTipsLayout";
        assertEquals(install, screen());
        // The download button opens the box APK address in a browser through an ACTION_VIEW
        // intent.
        click(install, "shunbsdk_witgame_layout_user_install_box7724_tips_view_download");
        Intent download = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://box.example.com/box.apk", download.getDataString());

        // A bare file name without a scheme, used to reach the invalid-address branch on the next
        // try.
        PayManager.getInstance().setBoxApkUrl("box.apk");
        click(install, "shunbsdk_witgame_layout_user_install_box7724_tips_tview_back");
        click(LOGIN0, "shunbsdk_witgame_layout_user_login0_iview_sina");
        // The sina icon also goes through the box check, and here the bad address is refused with
        // a toast instead of a start.
        assertEquals("下载地址不正确", toast());
        // After the refusal the quick-login screen stays up; no install screen is pushed.
        assertEquals(LOGIN0, screen());
    }

    @Test
    public void boxLoginUpdatesAnOldBoxAppAndSignsInThroughTheCurrentOne() throws Exception {
        // Version 40000 counts as too old, so the quick button shows the update screen instead of
        // launching the box.
        installApp(NetworkUtils.BOX_PACKAGE, 40000);
        login();
        click(LOGIN0, "shunbsdk_witgame_layout_user_login0_btn_app_quick_login");
        assertEquals("shunbsdk_witgame_UpdateBoxTipsLayout", screen());

        installApp(NetworkUtils.BOX_PACKAGE, 60000);
        // login() again starts a fresh login activity, so the check sees the newly installed
        // version 60000.
        login();
        click(LOGIN0, "shunbsdk_witgame_layout_user_login0_btn_app_quick_login");
        Intent launch = shadowOf(controller.get()).getNextStartedActivity();
        // The deep link carries login_way=3 and this app's package and activity names, so the box
        // can send its answer back.
        assertEquals("box7724://com.pipaw.browser/auth_sign?login_way=3&src_package_name=" + app.getPackageName()
                + "&src_activity_name=com.talvavia.sdk.witgame.ui.activity.LoginActivity", launch.getDataString());

        // The answer comes as a broadcast whose action ends in this app's package name, matching
        // the login_way=3 request.
        String action = "com.pipaw.browser.auth.login3_" + app.getPackageName();
        app.sendBroadcast(new Intent(action).putExtra("result_code", 1).putExtra("result_content", "未登录"));
        idle();
        // result_code 1 shows a fixed toast and ignores result_content.
        assertEquals("请使用其他方式登录", toast());
        app.sendBroadcast(new Intent(action).putExtra("result_code", 2).putExtra("result_content", "盒子出错了"));
        idle();
        // result_code 2 shows result_content itself as the toast.
        assertEquals("盒子出错了", toast());

        // NO_WRAP keeps the encoded user data on one line with no trailing newline.
        String userData = Base64.encodeToString(unique("box-user").getBytes(), Base64.NO_WRAP);
        Intent answer = new Intent(action).putExtra("result_code", 0).putExtra("result_way", 0)
                .putExtra("result_content", userData).putExtra("result_nick_name", "盒子玩家");
        app.sendBroadcast(answer);
        idle();
        // the first answer's login progress is cancelled: the next answer still signs in
        ShadowDialog.getLatestDialog().cancel();
        app.sendBroadcast(answer);
        idle();
        // a new box user has no phone yet: signed in, then asked to bind one
        waitFor(() -> PayManager.getInstance().getLoginResult().getStatus() != LoginResult.Status.ING
                && "shunbsdk_witgame_user_bindPhone_root".equals(screen()));
        LoginResult result = PayManager.getInstance().getLoginResult();
        assertEquals(LoginResult.Status.SECCUSS, result.getStatus());
        assertEquals("盒子玩家", result.getNickName());
    }

    @Test
    public void agreementLinksOpenThePageOnlyWithNetwork() {
        login();
        // In the protocol view, child 2 is the TextView whose clickable spans open the agreement
        // pages.
        ProtocolView protocol = view(screenView(PHONE), "shunbsdk_witgame_user_phone_login_ProtocolView");
        TextView links = (TextView) protocol.getChildAt(2);
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        setNetwork(false);
        // Offline, a link only toasts about the network and opens no dialog.
        spans[0].onClick(links);
        assertEquals("网络不可用，请检查你的网络连接", toast());
        setNetwork(true);
        spans[1].onClick(links);
        AgreementDialog dialog = (AgreementDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView page = dialog.findViewById(id("shunbsdk_witgame_dialog_article_webview"));
        // The second span loads the privacy page from the server's base URL into the dialog's
        // WebView.
        assertEquals(stand.url + "page/privacy", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void customerServiceListsContactsCopiesOpensQqAndDials() throws Exception {
        login();
        click(PHONE, "shunbsdk_witgame_user_phone_login_btn_login_psw");
        // The customer service screen is reached from the password screen, and its contacts load
        // from the server before it shows.
        click("shunbsdk_witgame_user_psw_login_root", "rlayout_btn");
        String kefu = "shunbsdk_witgame_user_kefu";
        waitFor(() -> kefu.equals(screen()));
        ViewGroup rows = view(screenView(kefu), "shunbsdk_witgame_user_kefu_layout");
        // Row 0 is the QQ row: child 2 holds the number, child 3 copies it and child 4 opens QQ.
        ViewGroup qqRow = (ViewGroup) rows.getChildAt(0);
        assertEquals("800012345", ((TextView) qqRow.getChildAt(2)).getText().toString());
        qqRow.getChildAt(3).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("800012345", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Without the QQ package installed, opening QQ only toasts.
        qqRow.getChildAt(4).performClick();
        assertEquals("未安装QQ", toast());
        installApp(NetworkUtils.QQ_PACKAGE, 1);
        qqRow.getChildAt(4).performClick();
        // Once QQ is installed, a chat with the listed number is opened through the mqqwpa scheme.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800012345",
                shadowOf(controller.get()).getNextStartedActivity().getDataString());
        // The phone row is second from the end of the list, not the last.
        ViewGroup telRow = (ViewGroup) rows.getChildAt(rows.getChildCount() - 2);
        assertEquals("4000123456", ((TextView) telRow.getChildAt(2)).getText().toString());
        ((Button) telRow.getChildAt(3)).performClick();
        Intent dial = shadowOf(controller.get()).getNextStartedActivity();
        // ACTION_DIAL only fills the dialer with the number; nothing is called.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000123456", dial.getDataString());
    }
}
