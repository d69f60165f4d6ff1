/*
 * Drives a two-step pay-password setup: step 1 sends an SMS code and verifies it, and step 2 takes
 * the new password twice and submits it with the kept code. onClick starts each request on the
 * presenter, whose replies arrive in onSendCode, onVerifyCodeResult and onChangePassword and
 * either switch the step or show an error. A successful send starts a 60 s countdown on a
 * main-looper Handler, during which another send is ignored; release stops it. Every view name is
 * built from prefix(), and onBack and onDone are overridable, so a subclass can reuse the flow
 * with its own layout.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvavia.sdk.witgame.api.bean.response.CashDiscountResponse;
import com.talvavia.sdk.witgame.api.bean.response.PayNoticeResult;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.presenter.AccountApi;
import com.talvavia.sdk.witgame.presenter.AccountPresenter;
import com.talvavia.sdk.witgame.ui.listener.ChangePwdView;
import com.talvavia.sdk.witgame.ui.listener.ResetView;

/**
 * 设置支付密码面板：第一步短信验证码（sendResetCode → verifyCode），第二步两次输入支付密码（changePassword）
 */
@LayoutInject(value = "shunbsdk_witgame_layout_payway_setpaypsw")
public class SetPayPswLayout extends BaseRelativeLayout implements View.OnClickListener, ResetView, ChangePwdView {

    /** 发送支付密码验证码时的短信类型 */
    private static final int SMS_TYPE_PAY_PSW = 7;

    /**
     * onCancel comes from the step-1 back button; onConfirm comes only after the server accepts
     * the new password.
     */
    public interface Callback {
        void onCancel();

        void onConfirm();
    }

    private Callback callback;
    private AccountApi presenter;
    /**
     * Bound to the main looper so countdownRunnable can update the button text.
     */
    private Handler countdownHandler;
    private final int maxCountdown = 60;
    /**
     * Equal to maxCountdown means idle; any other value means a countdown is running and blocks
     * another send.
     */
    private int countdown = maxCountdown;
    protected String phone = "";
    /**
     * Filled when Next is pressed and sent along with the new password in step 2.
     */
    private String code = "";
    private View step1, step2;
    private EditText codeEdit, pswEdit, pswReEdit;
    private TextView codeErrorText, pswErrorText, getCodeButton;

    public SetPayPswLayout(Context context) {
        super(context);
    }

    public SetPayPswLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 布局与 id 的前缀，找回支付密码面板换成自己的 */
    protected String prefix() {
        return "shunbsdk_witgame_layout_payway_setpaypsw";
    }

    /**
     * Looks up a child by prefix plus suffix: "_edit_yzm" under the default prefix gives
     * "shunbsdk_witgame_layout_payway_setpaypsw_edit_yzm".
     */
    private View view(String name) {
        return findViewByName(prefix() + name);
    }

    @Override
    protected void onViewReady(Context context) {
        step1 = view("_view_1");
        step2 = view("_view_2");
        codeEdit = (EditText) view("_edit_yzm");
        pswEdit = (EditText) view("_edit_psw");
        pswReEdit = (EditText) view("_edit_psw_re");
        codeErrorText = (TextView) view("_tview_error_yzm");
        pswErrorText = (TextView) view("_tview_error");
        getCodeButton = (TextView) view("_btn_getyzm");
        // All seven clickable views share onClick, which tells them apart by resource id.
        for (String name : new String[]{"_view_1_back", "_view_2_back", "_btn_getyzm", "_btn_next", "_btn_ok", "_iview_eye1", "_iview_eye2"}) {
            view(name).setOnClickListener(this);
        }
        countdownHandler = new Handler(Looper.getMainLooper());
        // The presenter answers through the ResetView and ChangePwdView methods below.
        presenter = new AccountPresenter(context).setResetView(this).setChangePwdView(this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** 面板每次打开时调用：回到第一步，显示接收验证码的手机号 */
    public void setPhoneStr(String phone, String phoneRegion) {
        this.phone = phone == null ? "" : phone;
        ((TextView) view("_tview_label_1")).setText(String.format(getStringRes("shunbsdk_witgame_tips_payway_setpaypsw_label_1"), this.phone));
        // The fields and errors are cleared and step 1 is shown; a countdown still running from an
        // earlier opening is left alone, since only release stops it.
        codeEdit.setText("");
        pswEdit.setText("");
        pswReEdit.setText("");
        codeErrorText.setVisibility(View.GONE);
        pswErrorText.setVisibility(View.GONE);
        step1.setVisibility(View.VISIBLE);
        step2.setVisibility(View.GONE);
    }

    protected void onBack() {
        if (callback != null) callback.onCancel();
    }

    protected void onDone() {
        if (callback != null) callback.onConfirm();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == getResId(prefix() + "_view_1_back")) {
            onBack();
        } else if (id == getResId(prefix() + "_view_2_back")) {
            // Going back from step 2 keeps the entered code, so Next can be pressed again.
            step2.setVisibility(View.GONE);
            step1.setVisibility(View.VISIBLE);
        } else if (id == getResId(prefix() + "_btn_getyzm")) {
            // 倒计时中不可重复发送
            if (countdown != maxCountdown) return;
            // The countdown starts only when the send succeeds, in onSendCode.
            presenter.sendResetCode(SMS_TYPE_PAY_PSW, phone);
        } else if (id == getResId(prefix() + "_btn_next")) {
            // Stored trimmed; the same value goes to changePassword in step 2.
            code = codeEdit.getText().toString().trim();
            if (code.isEmpty()) {
                showError(codeErrorText, "请输入验证码");
                return;
            }
            codeErrorText.setVisibility(View.GONE);
            presenter.verifyCode(code, phone);
        } else if (id == getResId(prefix() + "_btn_ok")) {
            String psw = pswEdit.getText().toString();
            // Checks run in order: blank, then leading or trailing spaces, then mismatch; " 1234"
            // fails the second check because its trimmed length differs. The password itself is
            // sent untrimmed.
            if (psw.trim().isEmpty()) {
                showError(pswErrorText, "密码不能为空");
            } else if (psw.length() != psw.trim().length()) {
                showError(pswErrorText, "首尾不能存在空格");
            } else if (!psw.equals(pswReEdit.getText().toString())) {
                showError(pswErrorText, "两次输入的密码不一致");
            } else {
                pswErrorText.setVisibility(View.GONE);
                presenter.changePassword(psw, phone, code);
            }
        } else if (id == getResId(prefix() + "_iview_eye1") || id == getResId(prefix() + "_iview_eye2")) {
            // 眼睛图标切换明文/密文
            EditText edit = id == getResId(prefix() + "_iview_eye1") ? pswEdit : pswReEdit;
            // Tag "0" means hidden, so it switches to plain text and tags "1"; any other tag,
            // including none, switches to hidden and tags "0".
            boolean show = "0".equals(v.getTag());
            v.setTag(show ? "1" : "0");
            edit.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after the switch.
            edit.setSelection(edit.getText().length());
        }
    }

    private void showError(TextView errorView, String msg) {
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(msg);
    }

    @Override
    public void onSendCode(PayNoticeResult result) {
        if (!result.isSuccess()) {
            showError(codeErrorText, result.getMsg());
            return;
        }
        codeErrorText.setVisibility(View.GONE);
        showToast(result.getMsg());
        // Removing the pending run first keeps a single countdown going when a second send
        // succeeds; two would tick twice a second.
        countdownHandler.removeCallbacks(countdownRunnable);
        countdown = maxCountdown;
        countdownHandler.post(countdownRunnable);
    }

    @Override
    public void onVerifyCodeResult(CashDiscountResponse result) {
        if (!result.isSuccess()) {
            showError(codeErrorText, result.getMsg());
            return;
        }
        step1.setVisibility(View.GONE);
        step2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onChangePassword(PayNoticeResult result) {
        if (!result.isSuccess()) {
            showError(pswErrorText, result.getMsg());
            return;
        }
        // Stops the countdown before leaving, so it does not keep updating the button.
        release();
        onDone();
    }

    /** 停止倒计时 */
    public void release() {
        // Also reached when the countdown hits zero; setting countdown back to maxCountdown is
        // what allows the next send.
        countdownHandler.removeCallbacks(countdownRunnable);
        countdown = maxCountdown;
        getCodeButton.setText(sendCodeText);
    }

    /**
     * Each run counts down by one and reposts itself a second later: 60 shows "59s" at once, "0s"
     * after 59 s, and the run after that calls release.
     */
    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countdown <= 0) {
                release();
            } else {
                countdown--;
                getCodeButton.setText(countdown + "s");
                countdownHandler.postDelayed(this, 1000L);
            }
        }
    };
}
