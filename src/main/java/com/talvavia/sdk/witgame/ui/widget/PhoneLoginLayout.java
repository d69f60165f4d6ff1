/*
 * Lets a player sign in with a phone number and an SMS code, and offers buttons that hand off to
 * quick login, password login or quick registration through a PhoneLoginCallback set by the host.
 * Tapping the send link calls AccountApi.sendLoginCode, and the presenter answers through
 * onSmsResult. On success, onSmsResult starts countdownTask on a main-looper Handler and records
 * that a code was sent. The login button runs isInputFilled and validateLogin before submitLogin
 * passes the phone and the trimmed code to the callback. The countdown field is shared by the
 * click handler, the task and every reset path, and send taps are accepted only while it equals
 * countdownSeconds.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talvavia.sdk.witgame.api.bean.response.PayNoticeResult;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.common.utils.DensityUtils;
import com.talvavia.sdk.witgame.presenter.AccountApi;
import com.talvavia.sdk.witgame.presenter.AccountPresenter;
import com.talvavia.sdk.witgame.ui.listener.PhoneLoginListener;

@LayoutInject(value = "shunbsdk_witgame_layout_user_phone_login")
public class PhoneLoginLayout extends BaseRelativeLayout implements View.OnClickListener, PhoneLoginListener {

    @ViewInject(value = "shunbsdk_witgame_user_phone_login_edit_phone", type = ResInjectType.VIEW)
    private PhoneEditText phoneEdit;
    @ViewInject(value = "shunbsdk_witgame_user_phone_login_edit_smscode", type = ResInjectType.VIEW)
    private EditText smsCodeEdit;
    @ViewInject(value = "shunbsdk_witgame_user_phone_login_tview_get_smscode", type = ResInjectType.VIEW)
    private TextView smsButton;
    @ViewInject(value = "shunbsdk_witgame_user_phone_login_btn_login", type = ResInjectType.VIEW)
    private Button loginButton;
    @ViewInject(value = "shunbsdk_witgame_user_phone_login_ProtocolView", type = ResInjectType.VIEW)
    private ProtocolView protocolView;

    private Handler countdownHandler;
    private final int countdownSeconds = 60; // 读秒时间60秒
    /**
     * Doubles as the lock on the send link: onClick ignores send taps unless it equals
     * countdownSeconds, and every reset path sets it back to that value.
     */
    private int countdown = countdownSeconds; // 初始化为60秒
    private AccountApi presenter;
    private PhoneLoginCallback callback;
    /**
     * Set only in onSmsResult on success; validateLogin refuses login while it is false, even if a
     * code has been typed.
     */
    private boolean smsSent = false; // 标记是否已请求短信发送

    public PhoneLoginLayout(Context context) {
        super(context);
    }

    public PhoneLoginLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneLoginLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewReady(Context context) {
        // The back view is hidden but still gets a listener; its click branch only stops and
        // resets the countdown.
        View back = findViewByName("shunbsdk_witgame_layout_view_back");
        back.setVisibility(GONE);
        back.setOnClickListener(this);
        // Bound to the main looper so countdownTask's posts can change smsButton's text.
        countdownHandler = new Handler(Looper.getMainLooper());
        smsButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_phone_login_btn_login_quick").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_phone_login_btn_login_psw").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_phone_login_btn_quick_reg").setOnClickListener(this);

        // 监听手机号输入框变化
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers recolour the login button on every edit of either field, using
                // isInputFilled so it shows the enabled background only when both fields hold
                // non-blank text; the watcher detaches itself during the update and re-attaches
                // afterwards.
                phoneEdit.removeTextChangedListener(this);
                loginButton.setBackgroundResource(isInputFilled() ? getResId("shunbsdk_btn_login_bg") : getResId("shunbsdk_witgame_btn_disabled_bg"));
                phoneEdit.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 监听短信验证码输入框变化
        smsCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                smsCodeEdit.removeTextChangedListener(this);
                loginButton.setBackgroundResource(isInputFilled() ? getResId("shunbsdk_btn_login_bg") : getResId("shunbsdk_witgame_btn_disabled_bg"));
                smsCodeEdit.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        presenter = new AccountPresenter(context).setPhoneLoginListener(this);
        // The cast requires this view to be inflated with an Activity context, otherwise it throws
        // ClassCastException.
        protocolView.setActivity((Activity) context);
    }

    @Override
    protected void adjustWidth() {
        super.adjustWidth();
        // Height is 90% of the child's width, capped at 350dp: a 600px width on a density-2 screen
        // gives 540px, which is under the 700px cap, so 540px is used.
        int expectedHeight = (int)(getChildAt(0).getLayoutParams().width * 0.9f);
        int limitedMaxHeight = DensityUtils.dp2px(getContext(), 350.0F);
        getChildAt(0).getLayoutParams().height = Math.min(expectedHeight, limitedMaxHeight);
        getChildAt(0).requestLayout();
    }

    @Override
    public void onSmsResult(PayNoticeResult tip) {
        // The message is toasted on success and failure alike; any running countdown is stopped
        // and reset first, so a new success restarts from 60 instead of stacking a second chain of
        // posts.
        showToast(tip.getMsg());
        // 重置读秒功能
        countdownHandler.removeCallbacks(countdownTask);
        countdown = countdownSeconds;
        smsButton.setText("发送验证码");
        if (tip.isSuccess()) {
            countdownHandler.post(countdownTask); // 成功时启动读秒
            smsSent = true; // 已发送短信
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View v) {
        // Each branch compares the clicked id with a resource id looked up by name at click time;
        // the navigation branches reset the countdown before handing off, so the label shows its
        // initial text again.
        if (v.getId() == getResId("shunbsdk_witgame_layout_view_back")) {
            countdownHandler.removeCallbacks(countdownTask); // 停止计时
            countdown = countdownSeconds; // 重置倒计时
            smsButton.setText("发送验证码"); // 恢复初始文本
        } else if (v.getId() == getResId("shunbsdk_witgame_user_phone_login_btn_login")) {
            // 检查输入是否填满
            if (!isInputFilled()) {
                // A tap is ignored silently while either field is blank; validateLogin runs only
                // once both have text.
                return;
            }
            String errorMsg = validateLogin(); // 验证手机号和短信验证码
            if (!"".equals(errorMsg)) {
                showToast(errorMsg);
                return;
            }
            submitLogin();
        } else if (v.getId() == getResId("shunbsdk_witgame_user_phone_login_tview_get_smscode")) {
            // 获取短信验证码
            if (countdown != countdownSeconds) {
                return; // 读秒进行中，禁止重复点击
            }
            // These repeat the phone checks from validateLogin but skip the smsSent and agreement
            // checks: an empty number gets a resource message, and any length other than 11 gets
            // the fixed prompt.
            if ("".equals(phoneEdit.getRightPhone())) {
                showToast(getStringRes("shunbsdk_witgame_reg_phone_null"));
                return;
            } else if (phoneEdit.getRightPhone().length() != 11) {
                showToast("请输入11位手机号码");
                return;
            }
            // The countdown does not start here; only a successful onSmsResult starts it.
            presenter.sendLoginCode(phoneEdit.getRightPhone());
        } else if (v.getId() == getResId("shunbsdk_witgame_user_phone_login_btn_login_quick")) {
            countdownHandler.removeCallbacks(countdownTask); // 停止计时
            countdown = countdownSeconds; // 重置倒计时
            smsButton.setText("发送验证码"); // 恢复初始文本
            // Each hand-off is skipped without error when setCallBack was never called.
            if (callback != null) {
                callback.onQuickLogin();
            }
        } else if (v.getId() == getResId("shunbsdk_witgame_user_phone_login_btn_login_psw")) {
            countdownHandler.removeCallbacks(countdownTask); // 停止计时
            countdown = countdownSeconds; // 重置倒计时
            smsButton.setText("发送验证码"); // 恢复初始文本
            if (callback != null) {
                callback.onPasswordLogin();
            }
        } else if (v.getId() == getResId("shunbsdk_witgame_user_phone_login_btn_quick_reg")) {
            countdownHandler.removeCallbacks(countdownTask); // 停止计时
            countdown = countdownSeconds; // 重置倒计时
            smsButton.setText("发送验证码"); // 恢复初始文本
            if (callback != null) {
                callback.onQuickRegister();
            }
        }
    }

    // 检查手机号和短信验证码输入框是否填满
    private boolean isInputFilled() {
        // trim() makes a field holding only spaces count as empty.
        boolean isPhoneFilled = phoneEdit.getText() != null && phoneEdit.getText().toString().trim().length() > 0;
        boolean isSmsFilled = smsCodeEdit.getText() != null && smsCodeEdit.getText().toString().trim().length() > 0;
        return isPhoneFilled && isSmsFilled;
    }

    // 提交登录请求
    private void submitLogin() {
        // smsSent is left unchanged, so a later attempt does not need a new code to be requested.
        countdown = countdownSeconds; // 重置倒计时
        countdownHandler.removeCallbacks(countdownTask); // 停止计时
        smsButton.setText("发送验证码"); // 恢复初始文本
        if (callback != null) {
            callback.onPhoneLogin(
                    phoneEdit.getRightPhone(),
                    smsCodeEdit.getText().toString().trim()
            );
        }
    }

    public void setPortrait(Boolean portrait) {
    }

    private String validateLogin() {
        // The checks run in a fixed order and the first failure is returned: empty phone, wrong
        // length, no code requested, empty code, then agreement; an empty result means all of them
        // passed.
        if ("".equals(phoneEdit.getRightPhone())) {
            return getStringRes("shunbsdk_witgame_reg_phone_null");
        } else if (phoneEdit.getRightPhone().length() != 11) {
            return "请输入11位手机号码";
        } else if (!smsSent) {
            return "请先发送验证码"; // 未获取短信时返回提示
        } else if ("".equals(smsCodeEdit.getText().toString().trim())) {
            return getStringRes("shunbsdk_witgame_hint_getback_code_sms");
        }
        if (!protocolView.isAgreed()) {
            return "请阅读并同意《用户协议》和《隐私政策》";
        }
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs every second on countdownHandler and reposts itself while countdown > 0. At 0 it restores the
     * label and sets countdown back to countdownSeconds, which unlocks the send button.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Trace after a successful send: the first run happens at once and shows 59s, then
            // each second shows one less down to 0s, and the run one second after 0s restores the
            // label and sets countdown back to 60.
            if (countdown <= 0) {
                smsButton.setText("发送验证码");
                countdown = countdownSeconds; // 重置为60秒
            } else {
                countdown--;
                smsButton.setText(countdown + "s");
                countdownHandler.postDelayed(this, 1000); // 每秒调用
            }
        }
    };

    public void setCallBack(PhoneLoginCallback callback) {
        this.callback = callback;
    }

    /**
     * The host implements these to receive the phone login request or to switch to another login
     * screen.
     */
    public interface PhoneLoginCallback extends LoginCallback {

        void onPhoneLogin(String phone, String code);
        void onQuickLogin();
        void onPasswordLogin();
        void onQuickRegister();
    }
}
