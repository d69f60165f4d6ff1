/*
 * Tests the password screen reached from phone login, and what follows a password sign-in. The
 * tests cover refused input, plain sign-in, binding a phone, real-name certification, a blocked
 * account, registration and password reset. Each test creates its own server user with a unique
 * name through newUser, whose phone may be null and whose last flag decides whether the identity
 * dialog appears. openPasswordScreen must run before passwordLogin, which fills both fields and
 * taps login.
 */
package com.talvavia.sdk.witgame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.talvavia.sdk.witgame.PayManager;
import com.talvavia.sdk.witgame.data.AccountManager;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.ui.activity.TipsActivity;
import com.talvavia.sdk.witgame.ui.dialog.IdentityDialog;
import com.talvavia.sdk.witgame.ui.widget.ProtocolView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PasswordLoginTest extends LoginTestSupport {
    static final String PSW = "shunbsdk_witgame_user_psw_login_root";

    /**
     * Asserts the screen switched, so the later steps act on the password screen and not on phone
     * login.
     */
    private void openPasswordScreen() {
        login();
        click("shunbsdk_witgame_user_phone_login_root", "shunbsdk_witgame_user_phone_login_btn_login_psw");
        assertEquals(PSW, screen());
    }

    /**
     * Each call overwrites both fields, so a retry with other input needs no clearing first.
     */
    private void passwordLogin(String name, String pwd) {
        type(PSW, "shunbsdk_witgame_user_psw_login_edit_username", name);
        type(PSW, "shunbsdk_witgame_user_psw_login_edit_password", pwd);
        click(PSW, "shunbsdk_witgame_user_psw_login_btn_login");
    }

    @Test
    public void passwordLoginRefusesEmptyFieldsNoNetworkUntickedProtocolAndWrongPassword() throws Exception {
        String name = unique("pw");
        newUser(name, "secret1", uniquePhone(), true);
        openPasswordScreen();
        // Empty fields are ignored without a toast or a progress dialog, which both asserts check.
        passwordLogin("", "");
        assertNull(toast());
        assertNull(ShadowDialog.getLatestDialog());

        // The network check comes before the protocol check and the server request.
        setNetwork(false);
        passwordLogin(name, "secret1");
        assertEquals("请检查你的网络连接", toast());
        setNetwork(true);

        // Child 0 of the protocol view is the agreement checkbox; unticking it must block login
        // with a toast.
        CheckBox agree = (CheckBox) ((ProtocolView) view(screenView(PSW), "shunbsdk_witgame_user_psw_login_ProtocolView")).getChildAt(0);
        agree.setChecked(false);
        passwordLogin(name, "secret1");
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", toast());
        agree.setChecked(true);

        // A wrong password is only caught by the server, so the test waits for its toast.
        passwordLogin(name, "wrong-pw");
        waitForToast("用户名或密码错误");
        // No game login result is delivered and the screen stays put, so the user can retry.
        assertNull(gameLogin);
        assertEquals(PSW, screen());
    }

    @Test
    public void rightPasswordWithBoundPhoneSignsIn() throws Exception {
        String name = unique("pw");
        String uid = newUser(name, "secret1", uniquePhone(), true);
        openPasswordScreen();
        passwordLogin(name, "secret1");
        waitFor(() -> gameLogin != null);
        assertEquals(LoginResult.Status.SECCUSS, gameLogin.getStatus());
        assertEquals(uid, gameLogin.getUid());
        // On success the login activity finishes itself.
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void withoutBoundPhoneTheBindScreenBindsThenSignsIn() throws Exception {
        String name = unique("pw");
        // No phone is bound, so after a correct password the bind screen appears before the game
        // gets its result.
        String uid = newUser(name, "secret1", null, true);
        openPasswordScreen();
        passwordLogin(name, "secret1");
        String bind = "shunbsdk_witgame_user_bindPhone_root";
        waitFor(() -> bind.equals(screen()));
        String mobile = uniquePhone();
        type(bind, "shunbsdk_witgame_user_bind_edit_phone", mobile);
        click(bind, "shunbsdk_witgame_user_bind_phone_tview_get_smscode");
        waitForToast("验证码已发送");
        // Binding reads its code with type "5", which differs from the phone-login and reset
        // codes.
        type(bind, "shunbsdk_witgame_user_bind_phone_edit_smscode", smsCode(mobile, "5"));
        click(bind, "shunbsdk_witgame_user_bind_phone_btn_bind");
        // Only after the bind succeeds does the game receive the login for the same uid.
        waitFor(() -> gameLogin != null);
        assertEquals(LoginResult.Status.SECCUSS, gameLogin.getStatus());
        assertEquals(uid, gameLogin.getUid());
    }

    @Test
    public void userWithoutRealNameCertifiesInTheIdentityDialog() throws Exception {
        String name = unique("pw");
        // The last flag false leaves the user without real-name data, which brings up the identity
        // dialog after sign-in.
        newUser(name, "secret1", uniquePhone(), false);
        openPasswordScreen();
        passwordLogin(name, "secret1");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof IdentityDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With both fields empty, the name is asked for first.
        dialog.findViewById(id("shunbsdk_witgame_dialog_identity_btn_ok")).performClick();
        assertEquals("请输入真实姓名", toast());
        ((EditText) dialog.findViewById(id("shunbsdk_witgame_dialog_identity_edit_name"))).setText("李四");
        // Once a name is set, the ID number is checked next.
        dialog.findViewById(id("shunbsdk_witgame_dialog_identity_btn_ok")).performClick();
        assertEquals("请输入身份证号码", toast());
        ((EditText) dialog.findViewById(id("shunbsdk_witgame_dialog_identity_edit_id"))).setText("110105199001011234");
        dialog.findViewById(id("shunbsdk_witgame_dialog_identity_btn_ok")).performClick();
        // With both fields filled, certification goes to the server and then the game login is
        // delivered.
        waitFor(() -> gameLogin != null);
        assertEquals(LoginResult.Status.SECCUSS, gameLogin.getStatus());
        // The dialog closes once certification succeeds.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void blockedUserGetsTheTipsScreenAndTheLoginFails() throws Exception {
        String name = unique("pw");
        String uid = newUser(name, "secret1", uniquePhone(), true);
        // Marks the account blocked on the server before the login attempt.
        call("/test/block", "uid", uid);
        openPasswordScreen();
        passwordLogin(name, "secret1");
        // A blocked login finishes the login activity instead of staying on the password screen.
        waitFor(() -> controller.get().isFinishing());
        Intent tips = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(TipsActivity.class.getName(), tips.getComponent().getClassName());
        // The reason travels to TipsActivity in the "msg" extra.
        assertEquals("该账号已被封禁", tips.getStringExtra("msg"));
        // The SDK-wide login result is set to FAIL, so the game does not count the user as signed
        // in.
        assertEquals(LoginResult.Status.FAIL, PayManager.getInstance().getLoginResult().getStatus());
        // Starting TipsActivity from that same intent shows the message in its content view.
        TipsActivity shown = org.robolectric.Robolectric.buildActivity(TipsActivity.class, tips).setup().get();
        assertEquals("该账号已被封禁", ((TextView) shown.findViewById(id("shunbsdk_witgame_activity_tips_tview_content"))).getText().toString());
    }

    @Test
    public void registrationOffersANameRefusesAShortPasswordThenRegistersSavesAndSignsIn() throws Exception {
        openPasswordScreen();
        click(PSW, "shunbsdk_witgame_user_psw_login_btn_quick_reg");
        String reg = "shunbsdk_witgame_user_account_psw_reg_root";
        assertEquals(reg, screen());
        String offered = ((EditText) view(screenView(reg), "shunbsdk_witgame_user_account_psw_reg_edit_username")).getText().toString();
        // The screen offers a generated name of qqy plus seven digits; the test then replaces it
        // with a unique one.
        assertTrue(offered, offered.matches("qqy\\d{7}"));
        String name = unique("reg");
        type(reg, "shunbsdk_witgame_user_account_psw_reg_edit_username", name);
        // Five characters is below the six to eighteen range, so registration is refused with a
        // toast.
        type(reg, "shunbsdk_witgame_user_account_psw_reg_edit_password", "12345");
        click(reg, "shunbsdk_witgame_user_account_psw_reg_btn_reg");
        assertEquals("请设置6-18位密码", toast());
        type(reg, "shunbsdk_witgame_user_account_psw_reg_edit_password", "123456");
        click(reg, "shunbsdk_witgame_user_account_psw_reg_btn_reg");
        // a new user has no phone yet: signed in on the server, then asked to bind one
        waitFor(() -> "shunbsdk_witgame_user_bindPhone_root".equals(screen()));
        LoginResult result = PayManager.getInstance().getLoginResult();
        assertEquals(LoginResult.Status.SECCUSS, result.getStatus());
        // The login result carries the name just registered.
        assertEquals(name, result.getUserName());
        // Registration also stores the account on the device, with the name and password as typed.
        Account saved = AccountManager.getInstance(app).getLatestAccount();
        assertEquals(name, saved.getUserName());
        assertEquals("123456", saved.getPassword());
    }

    @Test
    public void findPasswordResetsItAndTheNewOneSignsIn() throws Exception {
        String name = unique("fp");
        String mobile = uniquePhone();
        newUser(name, "oldpass1", mobile, true);
        openPasswordScreen();
        // The reset screen asks for the phone bound to the account and an SMS code of type "2".
        click(PSW, "shunbsdk_witgame_user_psw_login_tview_findpsw");
        String find = "shunbsdk_witgame_user_findpsw_root";
        assertEquals(find, screen());
        type(find, "shunbsdk_witgame_user_findpsw_phone", mobile);
        click(find, "shunbsdk_witgame_user_findpsw_tview_getsmscode");
        waitForToast("验证码已发送");
        type(find, "shunbsdk_witgame_user_findpsw_edit_code_sms", smsCode(mobile, "2"));
        // A five-character new password is refused locally before any server call.
        type(find, "shunbsdk_witgame_user_findpsw_edit_password", "12345");
        click(find, "shunbsdk_witgame_user_findpsw_btn_ok");
        assertEquals("请输入6位以上的新密码", toast());
        type(find, "shunbsdk_witgame_user_findpsw_edit_password", "newpass1");
        click(find, "shunbsdk_witgame_user_findpsw_btn_ok");
        // After a successful reset the flow returns to the password screen, where the new password
        // is then used.
        waitFor(() -> PSW.equals(screen()));
        passwordLogin(name, "newpass1");
        waitFor(() -> gameLogin != null);
        assertEquals(LoginResult.Status.SECCUSS, gameLogin.getStatus());
    }
}
