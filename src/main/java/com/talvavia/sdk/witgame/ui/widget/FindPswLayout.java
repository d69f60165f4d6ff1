/*
 * Resets a forgotten password. The user asks for an SMS code for a phone number, then submits
 * phone, code and a new password through the AccountApi presenter. onClick handles back, send
 * code, the password eye toggle and submit, and the presenter replies through onSmsCodeSent and
 * onPasswordResetResult. A 60-second countdown on a main-thread Handler blocks repeat sends, and
 * smsSent gates submission. onViewReady must run first, because it creates the Handler and the
 * presenter.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.common.utils.DensityUtils;
import com.talvavia.sdk.witgame.api.bean.response.PayNoticeResult;
import com.talvavia.sdk.witgame.presenter.AccountApi;
import com.talvavia.sdk.witgame.presenter.AccountPresenter;
import com.talvavia.sdk.witgame.ui.helper.RequestParams;
import com.talvavia.sdk.witgame.ui.listener.FindPswView;

/**
 * 找回密码页面：输入手机号 + 短信验证码 + 新密码
 */
@LayoutInject(value = "shunbsdk_witgame_layout_user_getback_psw")
public class FindPswLayout extends BaseRelativeLayout implements View.OnClickListener, FindPswView{

    private RequestParams requestParams; // 复用的请求参数对象
    private AccountApi presenter;
    private final int maxCountdown = 60;        // 倒计时总时长
    /**
     * Equal to maxCountdown means idle and the send-code button accepts taps; any other value
     * means a countdown is running.
     */
    private int countdown = maxCountdown;       // 当前倒计时秒数
    private Handler countdownHandler;                   // 倒计时 Handler
    private FindPswCallback callback;           // 页面回调
    /**
     * Only ever set to true, after a successful send, and never cleared, so later submits skip
     * that check.
     */
    private boolean smsSent = false;            // 是否已发送验证码

    // 注入 View：手机号、验证码、新密码、确定按钮、眼睛图标、发送验证码文字
    @ViewInject(value = "shunbsdk_witgame_user_findpsw_phone", type = ResInjectType.VIEW)
    private PhoneEditText phoneEdit;

    @ViewInject(value = "shunbsdk_witgame_user_findpsw_edit_code_sms", type = ResInjectType.VIEW)
    private EditText smsCodeEdit;

    @ViewInject(value = "shunbsdk_witgame_user_findpsw_edit_password", type = ResInjectType.VIEW)
    private EditText passwordEdit;

    @ViewInject(value = "shunbsdk_witgame_user_findpsw_btn_ok", type = ResInjectType.VIEW)
    private Button submitButton;

    @ViewInject(value = "shunbsdk_witgame_user_findpsw_iview_eye", type = ResInjectType.VIEW)
    private ImageView eyeIcon;

    @ViewInject(value = "shunbsdk_witgame_user_findpsw_tview_getsmscode", type = ResInjectType.VIEW)
    private TextView smsCodeButton;

    // 页面回调：找回密码成功或点击返回时触发
    public interface FindPswCallback {
        void onFindPswComplete();
    }

    public FindPswLayout(Context context) {
        super(context);
    }

    public FindPswLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FindPswLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewReady(Context context) {
        findViewByName("shunbsdk_witgame_layout_view_back").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_findpsw_view_eye").setOnClickListener(this);

        countdownHandler = new Handler(Looper.getMainLooper());
        submitButton.setOnClickListener(this);
        smsCodeButton.setOnClickListener(this);

        // The presenter gets this view and reports back through onSmsCodeSent and
        // onPasswordResetResult.
        presenter = new AccountPresenter(context).setFindPswView(this);

        // 手机号输入监听：动态更新按钮背景
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change in any of the three fields recomputes the submit background from
                // isInputFilled; the watcher detaches for the update and then reattaches. The
                // button stays enabled either way, and submit repeats the check.
                phoneEdit.removeTextChangedListener(this);
                if (isInputFilled()) {
                    submitButton.setBackgroundResource(getResId("shunbsdk_btn_login_bg"));
                } else {
                    submitButton.setBackgroundResource(getResId("shunbsdk_witgame_btn_disabled_bg"));
                }
                phoneEdit.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        // 验证码输入监听：动态更新按钮背景
        smsCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                smsCodeEdit.removeTextChangedListener(this);
                if (isInputFilled()) {
                    submitButton.setBackgroundResource(getResId("shunbsdk_btn_login_bg"));
                } else {
                    submitButton.setBackgroundResource(getResId("shunbsdk_witgame_btn_disabled_bg"));
                }
                smsCodeEdit.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        // 新密码输入监听：动态更新按钮背景
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordEdit.removeTextChangedListener(this);
                if (isInputFilled()) {
                    submitButton.setBackgroundResource(getResId("shunbsdk_btn_login_bg"));
                } else {
                    submitButton.setBackgroundResource(getResId("shunbsdk_witgame_btn_disabled_bg"));
                }
                passwordEdit.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == getResId("shunbsdk_witgame_layout_view_back")) {
            // Back stops the countdown and restores the code button, then reports through
            // onFindPswComplete, the same call used after a successful reset.
            countdownHandler.removeCallbacks(countdownRunnable);
            countdown = maxCountdown;
            smsCodeButton.setText("发送验证码");
            if (callback != null) {
                callback.onFindPswComplete();
            }
            return;

        } else if (id == getResId("shunbsdk_witgame_user_findpsw_tview_getsmscode")) {
            if (countdown != maxCountdown) return; // 倒计时中不可重复点击
            // The phone checks here match those on submit: empty first, then exactly 11
            // characters.
            if ("".equals(phoneEdit.getRightPhone())) {
                showToast(getStringRes("shunbsdk_witgame_msg_empty_phone_number"));
            } else if (phoneEdit.getRightPhone().length() != 11) {
                showToast("请输入11位手机号码");
            } else {
                presenter.sendFindPasswordCode(phoneEdit.getRightPhone());
            }
            return;

        } else if (id == getResId("shunbsdk_witgame_user_findpsw_view_eye")) {
            // 眼睛图标切换明文/密文密码
            if ("0".equals(view.getTag())) {
                // The state lives in the clicked view's tag, and "0" means hidden, so this tap
                // shows the password in plain text. Any other tag, including none, takes the else
                // branch, hides the text and stores "0". With no tag set, the first tap therefore
                // selects the hidden mode.
                view.setTag("1");
                eyeIcon.setImageResource(getResId("shunbsdk_witgame_login_icon_eye_open"));
                passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                view.setTag("0");
                eyeIcon.setImageResource(getResId("shunbsdk_witgame_login_icon_eye_close"));
                passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the text after the mode switch.
            passwordEdit.setSelection(passwordEdit.getText().length());
            return;

        } else if (id == getResId("shunbsdk_witgame_user_findpsw_btn_ok")) {
            // 校验输入，发送密码重置请求
            if (!isInputFilled()) {
                // Incomplete input returns without a toast; the grey background is the only hint.
                return;
            }

            String phone = phoneEdit.getRightPhone();
            String code = smsCodeEdit.getText().toString().trim();
            String password = passwordEdit.getText().toString().trim();

            if (phone.isEmpty() ) {
                showToast(getStringRes("shunbsdk_witgame_msg_empty_phone_number"));
                return;
            }
            if (phoneEdit.getRightPhone().length() != 11) {
                showToast("请输入11位手机号码");
                return;
            }
            if (!smsSent) {
                showToast("请先发送验证码");
                return;
            }
            if (code.isEmpty()) {
                showToast(getStringRes("shunbsdk_witgame_msg_verifycode_sms_error"));
                return;
            }
            // The trimmed length must be at least 6. For example, " abc12 " trims to 5 characters
            // and is refused, while "abc123" passes.
            if (password.length() < 6) {
                showToast(getStringRes("shunbsdk_witgame_hint_getback_psw_psw"));
                return;
            }
            // The countdown is stopped and reset before the request, so the send-code button is
            // usable again whatever the reset result.
            countdown = maxCountdown;
            countdownHandler.removeCallbacks(countdownRunnable);
            smsCodeButton.setText("发送验证码");
            presenter.resetPassword(phone, code,password);
            return;
        }
    }

    @Override
    public void onPasswordResetResult(PayNoticeResult data) {
        // A failure shows the returned message and keeps the page open. A success shows nothing
        // here and only notifies the callback, if one is set.
        if (!data.isSuccess()) {
            showToast(data.getMsg());
            return;
        }
        if (callback != null) {
            callback.onFindPswComplete();
        }
    }

    @Override
    public void onSmsCodeSent(PayNoticeResult data) {
        showToast(data.getMsg());
        // The message is shown for every outcome. Clearing the pending runnable first keeps a
        // single countdown chain, and only a success starts it and sets smsSent.
        countdownHandler.removeCallbacks(countdownRunnable);
        countdown = maxCountdown;
        smsCodeButton.setText("发送验证码");
        if (data.isSuccess()) {
            // Posted at once, so the first tick shows 59s immediately.
            countdownHandler.post(countdownRunnable);
            smsSent = true;
        }
    }

    @Override
    protected void adjustWidth() {
        super.adjustWidth();
        View contentView = getChildAt(0);
        int height = (int) (contentView.getLayoutParams().width * 0.9f);
        // Height is 90% of the content width after super.adjustWidth(), capped at 350dp. For
        // example, a 500px width gives 450px, which the 700px cap at density 2 leaves unchanged.
        int maxHeight = DensityUtils.dp2px(getContext(), 350f);
        contentView.getLayoutParams().height = Math.min(height, maxHeight);
        contentView.requestLayout();
    }

    public void setPortrait(Boolean portrait) {

    }

    private RequestParams createRequest(final String noTrackedUrl) {
        return getRequest("", noTrackedUrl);
    }

    private RequestParams getRequest(final String type, final String url) {
        if (requestParams == null) {
            requestParams = new RequestParams(context);
        }
        requestParams.setType(type).setUrl(url);
        return requestParams;
    }

    /**
     * The trimmed text must be non-empty in all three fields; whitespace alone counts as empty.
     */
    private boolean isInputFilled() {
        boolean hasPhone = phoneEdit.getText() != null && phoneEdit.getText().toString().trim().length() > 0;
        boolean hasCode = smsCodeEdit.getText() != null && smsCodeEdit.getText().toString().trim().length() > 0;
        boolean hasPassword = passwordEdit.getText() != null && passwordEdit.getText().toString().trim().length() > 0;
        return hasPhone && hasCode && hasPassword;
    }

    // 60 秒倒计时定时任务
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // After the 0s tick, the next run resets the text and the counter and stops
            // rescheduling, which reopens the send-code button.
            if (countdown <= 0) {
                smsCodeButton.setText("发送验证码");
                countdown = maxCountdown;
            } else {
                // Each run drops one and reposts after 1000ms, showing 59s, 58s and so on down to
                // 0s, about 60 seconds.
                countdown--;
                smsCodeButton.setText(countdown + "s");
                countdownHandler.postDelayed(this, 1000L);
            }
        }
    };

    public void setCallBack(FindPswCallback callback) {
        this.callback = callback;
    }
}
