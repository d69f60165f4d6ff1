/*
 * Runs a login screen built from many sibling panels in one layout. showOnlyView makes one panel
 * visible at a time, and the panel callbacks wired in onCreate move the user between them.
 * History, password, phone-code and box sign-ins all go through pswLoginLayout, whose result leads
 * either to phone binding or to requestLoginStatus, which picks a tips screen, the identity dialog
 * or finishLogin. Box sign-in starts in startBoxLogin after install and version checks, and its
 * answer arrives later through AuthLoginBReceiver, which is registered in onCreate and
 * unregistered in onDestroy. onResume and onRequestPermissionsResult route back to whichever box
 * tips panel is visible.
 */
package com.talvavia.sdk.witgame.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.talvavia.sdk.witgame.PayManager;
import com.talvavia.sdk.witgame.ShunbgnSdk;
import com.talvavia.sdk.witgame.api.ApiFacade;
import com.talvavia.sdk.witgame.api.ResponseCallback;
import com.talvavia.sdk.witgame.api.bean.response.CashCouponResponse;
import com.talvavia.sdk.witgame.api.bean.response.KefuInfo;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.common.utils.NetworkUtils;
import com.talvavia.sdk.witgame.data.AccountManager;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.database.Platform;
import com.talvavia.sdk.witgame.entity.ExitResult;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.ui.dialog.IdentityDialog;
import com.talvavia.sdk.witgame.ui.widget.AccountPswRegLayout;
import com.talvavia.sdk.witgame.ui.widget.ArticleLayout;
import com.talvavia.sdk.witgame.ui.widget.BindPhoneLayout;
import com.talvavia.sdk.witgame.ui.widget.ExitLayout;
import com.talvavia.sdk.witgame.ui.widget.FindPswLayout;
import com.talvavia.sdk.witgame.ui.widget.InstallBoxTipsLayout;
import com.talvavia.sdk.witgame.ui.widget.KefuLayout;
import com.talvavia.sdk.witgame.ui.widget.Login0Layout;
import com.talvavia.sdk.witgame.ui.widget.LoginHistoryLayout;
import com.talvavia.sdk.witgame.ui.widget.PhoneLoginLayout;
import com.talvavia.sdk.witgame.ui.widget.PswLoginLayout;
import com.talvavia.sdk.witgame.ui.widget.StrokeTextView;
import com.talvavia.sdk.witgame.ui.widget.UpdateBoxTipsLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * The annotated view fields below are dereferenced right after super.onCreate, so they must
 * already be bound from the layout named here by then.
 */
@LayoutInject(value = "shunbsdk_witgame_activity_user_login")
public class LoginActivity extends BaseActivity {
    private final String TAG = LoginActivity.class.getSimpleName() + "_";

    /**
     * Each injected panel is also listed in showOnlyView's array; a panel added here but not added
     * there would never be hidden when another panel is shown.
     */
    @ViewInject(value = "shunbsdk_witgame_user_login0_root", type = ResInjectType.VIEW)
    private Login0Layout login0Layout;
    @ViewInject(value = "shunbsdk_witgame_user_login_history", type = ResInjectType.VIEW)
    private LoginHistoryLayout loginHistoryLayout;

    @ViewInject(value = "shunbsdk_witgame_user_psw_login_root", type = ResInjectType.VIEW)
    private PswLoginLayout pswLoginLayout;

    @ViewInject(value = "shunbsdk_witgame_user_account_psw_reg_root", type = ResInjectType.VIEW)
    private AccountPswRegLayout accountPswRegLayout;

    @ViewInject(value = "shunbsdk_witgame_user_bindPhone_root", type = ResInjectType.VIEW)
    private BindPhoneLayout bindPhoneLayout;
    @ViewInject(value = "shunbsdk_witgame_user_phone_login_root", type = ResInjectType.VIEW)
    private PhoneLoginLayout phoneLoginLayout;
    @ViewInject(value = "shunbsdk_witgame_user_findpsw_root", type = ResInjectType.VIEW)
    private FindPswLayout findPswLayout;
    @ViewInject(value = "shunbsdk_witgame_user_exit", type = ResInjectType.VIEW)
    private ExitLayout exitLayout;
    @ViewInject(value = "shunbsdk_witgame_user_kefu", type = ResInjectType.VIEW)
    private KefuLayout kefuLayout;
    @ViewInject(value = "shunbsdk_witgame_article", type = ResInjectType.VIEW)
    private ArticleLayout articleLayout;
    @ViewInject(value = "shunbsdk_witgame_InstallBoxTipsLayout", type = ResInjectType.VIEW)
    private InstallBoxTipsLayout installBoxTipsLayout;
    @ViewInject(value = "shunbsdk_witgame_UpdateBoxTipsLayout", type = ResInjectType.VIEW)
    private UpdateBoxTipsLayout updateBoxTipsLayout;
    @ViewInject(value = "shunbsdk_witgame_StrokeTextView", type = ResInjectType.VIEW)
    private StrokeTextView strokeTextView;
    /**
     * Created in onCreate and shown by requestLoginStatus when the server answers with code 2.
     */
    private IdentityDialog identityDialog;
    /**
     * Set to null after unregistering in onDestroy, so the null check there unregisters at most
     * once.
     */
    private AuthLoginBReceiver authLoginReceiver;
    private final String smsReceivedAction = "android.provider.Telephony.SMS_RECEIVED";

    /**
     * The full action is this prefix followed by the host's package name, so each host app listens
     * on its own action; the receiver rebuilds the same string to check incoming intents.
     */
    private final String authActionPrefix = "com.pipaw.browser.auth.login3_";//广播的action
    /**
     * Stays 0 until startBoxLogin reads the installed version; onResume skips the update recheck
     * while it is 0 or less.
     */
    private int boxVersion = 0;//对方盒子版本号

    /**
     * Each id is sent to the box app as login_way in launchBoxApp and compared with result_way in
     * AuthLoginBReceiver, so both ends must agree on these numbers.
     */
    enum BoxAction {
        BOX_LOGIN_WX(0),//微信
        BOX_LOGIN_QQ(1),  //QQ
        BOX_LOGIN_SINA(2),  //SINA
        BOX_LOGIN_QUICK(3),  //盒子快捷登录
        BOX_LOGIN_QUICK_CHECK(4);  //查询盒子快捷登录的支持状态

        private int id;
        BoxAction(int id) {

            this.id = id;
        }
    }

    private Object lock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is added, which is why this
        // comes before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The window is not closed by a touch outside it, so leaving goes through the panels.
        setFinishOnTouchOutside(false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        super.onCreate(savedInstanceState);

        // Drops decor padding and stretches the window to match the screen in both directions.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        // Compares simple class names across the shared activity stack; for example a stack of
        // GameActivity, LoginActivity, LoginActivity counts 2 and this instance finishes at once.
        int loginActivityCount = 0;

        Stack<Activity> activityStack = PayManager.getInstance().getActivityStack();

        for (Activity activity : activityStack) {
            log(" " + activity.getClass().getSimpleName());
            if (activity.getClass().getSimpleName().equals(LoginActivity.class.getSimpleName())) {
                loginActivityCount++;
            }
        }

        if (loginActivityCount > 1) {
            finish();
            // Returning here skips receiver registration, so onDestroy finds authLoginReceiver
            // null and does not unregister.
            return;
        }
        identityDialog = new IdentityDialog(this);
        // Closing the dialog goes back to the history panel, while a saved identity completes the
        // login through finishLogin.
        identityDialog.setListener(new IdentityDialog.IdentityDialogListener() {
            @Override
            public void onClose() {
                showOnlyView(loginHistoryLayout);
            }

            @Override
            public void onSaveIdentityInfoSuccess(String identityId) {
                log("onSaveIdentityInfoSuccess");
                finishLogin();
            }
        });
        // onShow refreshes the quick-login button from the install check; the quick, WX, reserved
        // and SINA buttons start box login with QUICK, WX, QQ and SINA respectively.
        login0Layout.setCallBack(new Login0Layout.LoginListener() {
            @Override
            public void onShow() {

                boolean boxInstalled = NetworkUtils.isBoxInstalled(LoginActivity.this);
                login0Layout.setAppQuickLoginBtn(boxInstalled);
                log("checkBoxLoginStatus 盒子是否安装 " + boxInstalled);
                if (!boxInstalled) {
                    return;
                }
            }

            @Override
            public void onQuickLogin() {
                startBoxLogin(BoxAction.BOX_LOGIN_QUICK);
            }

            @Override
            public void onOtherLogin() {
                showOnlyView(phoneLoginLayout);
            }

            @Override
            public void onWxLogin() {
                startBoxLogin(BoxAction.BOX_LOGIN_WX);
            }

            @Override
            public void onReserved() {
                startBoxLogin(BoxAction.BOX_LOGIN_QQ);
            }

            @Override
            public void onSinaLogin() {
                startBoxLogin(BoxAction.BOX_LOGIN_SINA);
            }
        });
        // Saved accounts and box credentials are handed to pswLoginLayout, which performs the
        // request and reports back through the callback set just below.
        loginHistoryLayout.setCallBack(new LoginHistoryLayout.HistoryListener() {
            @Override
            public void onAccountConfirm(Account account) {
                pswLoginLayout.loginWithAccount(account);
            }

            @Override
            public void onPswLogin(String username, String pwd) {
                pswLoginLayout.fillAndLogin(username, pwd);
            }

            @Override
            public void onHistoryQuickLogin(String userData, String nickName) {
                pswLoginLayout.loginWithBoxQuick(userData, nickName);
            }

            @Override
            public void onWxLogin(String userData, String nickName) {
                pswLoginLayout.loginWithBoxWechat(userData, nickName);
            }

            @Override
            public void onSinaLogin(String userData, String nickName) {
                pswLoginLayout.loginWithBoxSina(userData, nickName);
            }

            @Override
            public void onNoAccount() {
                showOnlyView(login0Layout);
            }

            @Override
            public void onPhoneLogin() {
                showOnlyView(phoneLoginLayout);
            }

            @Override
            public void onPasswordEntry() {
                showOnlyView(pswLoginLayout);
            }
        });
        pswLoginLayout.setCallBack(new PswLoginLayout.LoginCallback() {
            @Override
            public Activity getActivity() {
                return LoginActivity.this;
            }

            @Override
            public void onLoginResult(LoginResult result) {
                // A failed attempt only shows the message and updates the shared status, leaving
                // the current panel on screen.
                if (!result.isSeccuss()) {
                    showToast(result.getErrorMsg());


                    // Copies the failure status into the login result held by PayManager so it
                    // reflects this attempt.
                    PayManager.getInstance().getLoginResult().setStatus(result.getStatus());
                    return;
                }
                // A successful login without a bound phone must bind one first; the uid lets
                // bindPhoneLayout bind the right account.
                if (result.isBindPhone()) {//已绑定手机
                    requestLoginStatus();
                } else {//未绑定手机，先绑定手机
                    bindPhoneLayout.setUid(result.getUid());
                    showOnlyView(bindPhoneLayout);
                }
            }

            @Override
            public void onHistoryClick() {
                showOnlyView(loginHistoryLayout);
            }

            @Override
            public void onQuickLoginClick() {
                showOnlyView(login0Layout);
            }

            @Override
            public void onPhoneLoginClick() {
                showOnlyView(phoneLoginLayout);
            }

            @Override
            public void onQuickRegClick() {
                showOnlyView(accountPswRegLayout);
            }

            @Override
            public void onFindPasswordClick() {
                showOnlyView(findPswLayout);
            }

            @Override
            public void onKefuInfo(KefuInfo info) {
                showOnlyView(kefuLayout);
                // Data is filled only the first time; once the panel has items, later KefuInfo
                // values are not applied.
                if (!kefuLayout.hasKefuItems()) {
                    kefuLayout.setKefuData(info.getQqList(), info.getPhoneList());
                }
            }
        });
        // A successful bind continues exactly like an already-bound login, through
        // requestLoginStatus; a failed bind only shows the error and keeps the bind panel.
        bindPhoneLayout.setCallBack(new BindPhoneLayout.BindPhoneCallback() {
            @Override
            public void onBindResult(boolean success, String errorMsg) {
                if (success) {
                    requestLoginStatus();
                } else {
                    showToast(errorMsg);
                }
            }

            @Override
            public Activity getActivity() {
                return LoginActivity.this;
            }

            @Override
            public void onQuickLoginClick() {
                showOnlyView(login0Layout);
            }

            @Override
            public void onPhoneLoginClick() {
                showOnlyView(phoneLoginLayout);
            }

            @Override
            public void onPswLoginClick() {
                showOnlyView(pswLoginLayout);
            }
        });
        // Phone-code login is carried out by pswLoginLayout as well, so its result reaches
        // onLoginResult above.
        phoneLoginLayout.setCallBack(new PhoneLoginLayout.PhoneLoginCallback() {
            @Override
            public void onPhoneLogin(String phone, String code) {
                pswLoginLayout.loginWithPhoneCode(phone, code);
            }

            @Override
            public void onQuickLogin() {
                showOnlyView(login0Layout);
            }

            @Override
            public void onPasswordLogin() {
                showOnlyView(pswLoginLayout);
            }

            @Override
            public void onQuickRegister() {
                showOnlyView(accountPswRegLayout);
            }

            @Override
            public Activity getActivity() {
                return LoginActivity.this;
            }
        });
        findPswLayout.setCallBack(new FindPswLayout.FindPswCallback() {
            @Override
            public void onFindPswComplete() {
                showOnlyView(pswLoginLayout);
            }
        });
        // Quit marks the shared login result LOGOUT and reports a SECCUSS exit, while continue
        // reports CANCEL; both hand the result to PayManager.notifyExit with this activity.
        exitLayout.setCallBack(new ExitLayout.ExitCallback() {
            @Override
            public void onQuitClick(View v) {
                getLoginResult().setStatus(LoginResult.Status.LOGOUT).setErrorMsg(getStringByName("shunbsdk_witgame_tips_exit_ok"));
                ExitResult result = new ExitResult();
                result.setStatus(ExitResult.Status.SECCUSS).setErrorMsg(getStringByName("shunbsdk_witgame_tips_exit_ok"));
                PayManager.getInstance().notifyExit(LoginActivity.this, result);

            }

            @Override
            public void onContinueClick(View v) {//取消退出，返回游戏
                ExitResult result = new ExitResult();
                result.setStatus(ExitResult.Status.CANCEL).setErrorMsg(getStringByName("shunbsdk_witgame_tips_exit_cancel"));
                PayManager.getInstance().notifyExit(LoginActivity.this, result);
            }
        });
        kefuLayout.setCallBack(new KefuLayout.BackListener() {
            @Override
            public void onBack() {
                showOnlyView(pswLoginLayout);
            }
        });
        articleLayout.setCallBack(new ArticleLayout.ConfirmCallback() {
            @Override
            public void onConfirm() {
            }
        });
        installBoxTipsLayout.setCallBack(new InstallBoxTipsLayout.InstallBoxTipsCallback() {
            @Override
            public void onConfirm() {
                showOnlyView(login0Layout);
            }
        });
        // startBoxLogin replaces this callback whenever it shows the update panel.
        updateBoxTipsLayout.setCallBack(new UpdateBoxTipsLayout.UpdateBoxTipsCallback() {
            @Override
            public void onConfirm() {
                showOnlyView(login0Layout);
            }
        });
        accountPswRegLayout.setCallBack(new AccountPswRegLayout.LoginCallback() {
            @Override
            public Activity getActivity() {
                return LoginActivity.this;
            }

            @Override
            public void onQuickLogin() {
                showOnlyView(login0Layout);
            }

            @Override
            public void onPhoneLogin() {
                showOnlyView(phoneLoginLayout);
            }

            @Override
            public void onPswLogin() {
                showOnlyView(pswLoginLayout);
            }

            @Override
            public void onLogin(String username, String pwd) {
                // The password panel is shown before the fill so that the login result is handled
                // with that panel on screen.
                showOnlyView(pswLoginLayout);
                pswLoginLayout.fillAndLogin(username, pwd);
            }
        });
        // Registered after every callback is set, because a broadcast may call into pswLoginLayout
        // and login0Layout; for a host package com.example.game the action is the prefix followed
        // by com.example.game.
        authLoginReceiver = new AuthLoginBReceiver();
        IntentFilter filter = new IntentFilter(authActionPrefix + getPackageName());
        this.registerReceiver(authLoginReceiver, filter);


        boolean boxInstalled = NetworkUtils.isBoxInstalled(this);
        login0Layout.setAppQuickLoginBtn(boxInstalled);

        // Makes the view square with a side equal to the screen width in pixels, so a
        // 1080-pixel-wide screen gives 1080 by 1080.
        ViewGroup.LayoutParams layoutParams = strokeTextView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getResources().getDisplayMetrics().widthPixels;
        strokeTextView.requestLayout();
        strokeTextView.setStroke(false);

        // The exit panel is chosen only when the intent asks for it and the SDK reports a
        // logged-in user; otherwise an existing login stops the timer and shows history, and with
        // no login the latest saved account decides.
        if (getIntent().getBooleanExtra("exitLogin", false)
                && ShunbgnSdk.getInstance().isLogin()) {
            showOnlyView(exitLayout);
        } else if (PayManager.getInstance().isLogin()) {
            log("结束已登录统计时长");
            PayManager.getInstance().stopTimer();
            showOnlyView(loginHistoryLayout);
        } else {
            Account lastLogin = AccountManager.getInstance(this).getLatestAccount();
            // With no saved account, the box install state decides between the box panel and phone
            // login.
            if (lastLogin == null) {
                if (boxInstalled) {
                    showOnlyView(login0Layout);
                } else {

                    showOnlyView(phoneLoginLayout);
                }
            } else {
                showOnlyView(loginHistoryLayout);
                // With the login extra set, the latest account is signed in again: a non-empty
                // token is used first, otherwise the platform id picks the method, and any
                // platform id not matched here leaves the history panel showing.
                if (getIntent().getBooleanExtra("login", false)) {
                    if (lastLogin.getToken().length() > 0) {//使用Token登录
                        pswLoginLayout.loginWithAccount(lastLogin);
                    } else {
                        if (lastLogin.getPlatformId() == Platform.SDK_ACCOUNT_PSW.getId()) {
                            pswLoginLayout.fillAndLogin(lastLogin.getUserName(),
                                    lastLogin.getPassword());
                        } else if (lastLogin.getPlatformId() == Platform.SDK_PHONE_CODE.getId()) {
                            // A phone code cannot be reused, so the user is sent to the phone
                            // panel to request a new one.
                            showOnlyView(phoneLoginLayout);
                        } else if (lastLogin.getPlatformId() == Platform.BOX7724_QQ.getId()) {
                            pswLoginLayout.loginWithBoxQq(
                                    lastLogin.getUserData(),
                                    lastLogin.getNickName());
                        } else if (lastLogin.getPlatformId() == Platform.BOX7724_WX.getId()) {
                            pswLoginLayout.loginWithBoxWechat(
                                    lastLogin.getUserData(),
                                    lastLogin.getNickName());
                        } else if (lastLogin.getPlatformId() == Platform.BOX7724_SINA.getId()) {
                            pswLoginLayout.loginWithBoxSina(
                                    lastLogin.getUserData(),
                                    lastLogin.getNickName());
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logTag(getClass().getSimpleName() + " onActivityResult ", "===========");
        // Every result is forwarded to pswLoginLayout whatever the request code.
        pswLoginLayout.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        logTag("ddd", getClass().getSimpleName() + " onRestart ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from an install or update: the tips panel is left for the box panel once the
        // box is present or new enough.
        if (installBoxTipsLayout.getVisibility() == View.VISIBLE) {
            if (NetworkUtils.isBoxInstalled(this)) {
                showOnlyView(login0Layout);
            }
        } else if (updateBoxTipsLayout.getVisibility() == View.VISIBLE) { //当强制更新时，判断是否已经更新到最新版本

            // The bar depends on the version recorded when the update panel opened; recorded 40000
            // waits for 50001 or more, while recorded 60000 waits until the installed version
            // reaches PayManager's required version.
            if (boxVersion > 0) {

                if (boxVersion < 50001) {
                    if (NetworkUtils.getBoxVersion(this) >= 50001) {
                        showOnlyView(login0Layout);
                    }
                } else { //和要求的最低版本号比较
                    if (PayManager.getInstance().getRequiredBoxVersion() <= NetworkUtils.getBoxVersion(this)) {
                        showOnlyView(login0Layout);
                    }
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (authLoginReceiver != null) {
            this.unregisterReceiver(authLoginReceiver);
            authLoginReceiver = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        loginHistoryLayout.updatePopupWidth(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back and Home are consumed and return true, so Back does not close the activity and the
        // panels are the way out.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        } else if (KeyEvent.KEYCODE_HOME == keyCode) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go to whichever tips panel is visible; with neither visible they are
        // not passed on.
        if (installBoxTipsLayout.getVisibility() == View.VISIBLE) {
            installBoxTipsLayout.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (updateBoxTipsLayout.getVisibility() == View.VISIBLE) {
            updateBoxTipsLayout.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Not installed leads to the install panel; installed below 50001 leads to the update panel
     * whose confirm only returns; installed below the required version leads to the update panel
     * whose confirm also launches; otherwise it launches at once. For example, with version 60000
     * and required 70000 the second update panel is used, and with 70000 the box launches
     * directly.
     */
    private void startBoxLogin(final BoxAction action) {

        boolean boxInstalled = NetworkUtils.isBoxInstalled(this);

        if (boxInstalled) {
            // This recorded version is what onResume later compares against.
            boxVersion = NetworkUtils.getBoxVersion(this);
            if (boxVersion < 50001) {
                updateBoxTipsLayout.setApkUrl(PayManager.getInstance().getBoxApkUrl());
                updateBoxTipsLayout.setUpdateContent(PayManager.getInstance().getBoxUpdateContent());

                updateBoxTipsLayout.setCallBack(new UpdateBoxTipsLayout.UpdateBoxTipsCallback() {
                    @Override
                    public void onConfirm() {
                        showOnlyView(login0Layout);
                    }
                });
                // With an invalid download URL only a toast is shown, and the panel that was
                // visible stays.
                if (!updateBoxTipsLayout.isApkUrlValid()) {
                    showToast("下载地址不正确");
                    return;
                }
                showOnlyView(updateBoxTipsLayout);
                return;
            }

            if (PayManager.getInstance().getRequiredBoxVersion() > boxVersion) {
                updateBoxTipsLayout.setApkUrl(PayManager.getInstance().getBoxApkUrl());
                updateBoxTipsLayout.setUpdateContent(PayManager.getInstance().getBoxUpdateContent());

                // The action is captured so that confirming after the update still launches the
                // requested sign-in.
                updateBoxTipsLayout.setCallBack(new UpdateBoxTipsLayout.UpdateBoxTipsCallback() {
                    @Override
                    public void onConfirm() {
                        showOnlyView(login0Layout);
                        launchBoxApp(action);
                    }
                });
                if (!updateBoxTipsLayout.isApkUrlValid()) {
                    showToast("下载地址不正确");
                    return;
                }
                showOnlyView(updateBoxTipsLayout);
                return;
            }

            launchBoxApp(action);
        } else {
            installBoxTipsLayout.setApkUrl(PayManager.getInstance().getBoxApkUrl());
            if (!installBoxTipsLayout.isApkUrlValid()) {
                showToast("下载地址不正确");
                return;
            }
            showOnlyView(installBoxTipsLayout);
        }

    }

    /**
     * Builds a custom-scheme URI whose query carries the action id and this app's package and
     * activity names, for example login_way=1 for QQ followed by src_package_name=com.example.game
     * and the activity name. Any exception from starting it, such as no app handling the scheme,
     * is shown as a toast.
     */
    private void launchBoxApp(BoxAction action) {
        try {
            Intent intent = new Intent();
            String data = "login_way=" + action.id;
            String pkg = "&src_package_name=" + getPackageName();
            String act = "&src_activity_name=" + LoginActivity.this.getClass().getName();
            intent.setData(Uri.parse("box7724://com.pipaw.browser/auth_sign?" + data + pkg + act));
            // NEW_TASK starts the box app in its own task; its answer comes back through the
            // broadcast, not onActivityResult.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(e.toString());
        }
    }

    /**
     * Sets each of the 13 panels VISIBLE when it is the same object as the argument and GONE
     * otherwise. If the argument is not one of them, for example null, all are hidden and
     * login0Layout is made visible as a fallback.
     */
    private void showOnlyView(View view) {
        boolean visible = false;
        View[] viewList = {login0Layout, pswLoginLayout, accountPswRegLayout, phoneLoginLayout,
                findPswLayout, exitLayout, kefuLayout, articleLayout, loginHistoryLayout,
                installBoxTipsLayout, updateBoxTipsLayout, strokeTextView, bindPhoneLayout};
        for (View v : viewList) {
            v.setVisibility(v == view ? View.VISIBLE : View.GONE);
            visible |= v == view;
        }
        if (!visible) {
            login0Layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends an empty parameter map. Code 0 marks the login failed and opens TipsActivity with the
     * message and opt 10000, then finishes. Code 2 opens the identity dialog, which later finishes
     * the login or returns to history. Code 1 and any other code go to finishLogin.
     */
    private void requestLoginStatus() {

        Map<String, String> params = new HashMap<>();
        ApiFacade.getInstance(this).getLoginStatus(params, new ResponseCallback<CashCouponResponse>() {
            @Override
            public void onResponse(CashCouponResponse response) {

                if (response.getCode() == 0) {
                    PayManager.getInstance().getLoginResult().setFail().setErrorMsg(response.getMsg());
                    Intent intent = new Intent(LoginActivity.this, TipsActivity.class);
                    intent.putExtra("msg", response.getMsg());
                    intent.putExtra("opt", 10000);
                    startActivity(intent);
                    finish();
                    return;
                } else if (response.getCode() == 1) {
                    finishLogin();
                } else if (response.getCode() == 2) {
                    identityDialog.show();
                } else {
                    finishLogin();
                }
            }
        });

    }

    /**
     * Reports success to PayManager, then opens FloatActivity with show_activity set to 1 when the
     * login result asks for it; this method does not finish the activity.
     */
    private void finishLogin() {

        PayManager.getInstance().onLoginSuccess(this);
        if (PayManager.getInstance().getLoginResult().getShowActivity() == 1) {

            Intent intent = new Intent(this, FloatActivity.class);
            intent.putExtra("show_activity", 1);
            startActivity(intent);
        }
    }

    /**
     * Receives the box app's answer to launchBoxApp and routes the credentials to the matching
     * pswLoginLayout method.
     */
    public class AuthLoginBReceiver extends BroadcastReceiver {

        private final int codeSuccess = 0;
        private final int codeFail = 1;
        private final int codeError = 2;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action again against the same prefix and package name used at
            // registration.
            if ((authActionPrefix + getPackageName()).equals(intent.getAction())) {
                // A missing result_code counts as failure, and a missing result_way becomes -1,
                // which matches no action.
                int resultCode = intent.getIntExtra("result_code", codeFail);
                int resultWay = intent.getIntExtra("result_way", -1);
                String resultContent = intent.getStringExtra("result_content");
                String resultNickName = intent.getStringExtra("result_nick_name");
                log("result_code= " + resultCode);
                log("result_way= " + resultWay);
                log("result_nick_name= " + resultNickName);
                if (resultCode == codeSuccess) {
                    if (resultWay == BoxAction.BOX_LOGIN_WX.id) {
                        pswLoginLayout.loginWithBoxWechat(resultContent, resultNickName);
                    } else if (resultWay == BoxAction.BOX_LOGIN_QQ.id) {
                        pswLoginLayout.loginWithBoxQq(resultContent, resultNickName);
                    } else if (resultWay == BoxAction.BOX_LOGIN_SINA.id) {
                        pswLoginLayout.loginWithBoxSina(resultContent, resultNickName);
                    } else if (resultWay == BoxAction.BOX_LOGIN_QUICK.id) {
                        pswLoginLayout.loginWithBoxQuick(resultContent, resultNickName);
                    } else if (resultWay == BoxAction.BOX_LOGIN_QUICK_CHECK.id) {
                        // The quick-check answer is Base64 text decoded with the default charset;
                        // the button is enabled only when the decoded text equals true, and any
                        // other text disables it.
                        byte[] bytes = Base64.decode(resultContent, Base64.DEFAULT);
                        String decodedContent = new String(bytes);
                        login0Layout.setAppQuickLoginBtn("true".equals(decodedContent));
                    }
                } else if (resultCode == codeFail) {
                    // One fixed message from the box is replaced with a hint to use another
                    // method, and any other content is shown as it is.
                    if ("未登录".equals(resultContent)) {
                        showToast("请使用其他方式登录");
                    } else {
                        showToast(resultContent);
                    }
                } else if (resultCode == codeError) {
                    showToast(resultContent);
                }
            }
        }
    }
}
