/*
 * Lets the user bind a phone number to the account whose uid was handed in through setUid. Every
 * click lands in onClick, which checks the fields and asks the AccountApi presenter to send an SMS
 * code or to bind. The presenter answers through onSmsCodeSent and onBindResult, and results and
 * login-option taps go on to the BindPhoneCallback. The countdown counter, the smsCodeSent flag
 * and one main-thread Handler are shared by the click, result and timer code. onViewReady must run
 * before any click or result, because it creates the Handler and the presenter.
 */
package com.talvavia.sdk.witgame.ui.widget;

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

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.common.utils.DensityUtils;
import com.talvavia.sdk.witgame.api.bean.response.BaseResponse;
import com.talvavia.sdk.witgame.api.bean.response.PayNoticeResult;
import com.talvavia.sdk.witgame.presenter.AccountApi;
import com.talvavia.sdk.witgame.presenter.AccountPresenter;
import com.talvavia.sdk.witgame.ui.listener.BindPhoneView;

// 手机号绑定页面
@LayoutInject(value = "shunbsdk_witgame_layout_user_bind_phone")
public class BindPhoneLayout extends BaseRelativeLayout implements View.OnClickListener, BindPhoneView {

    private AccountApi presenter;
    private final int maxCountdown = 60; // 短信倒计时总秒数
    /**
     * Also serves as the idle flag. A value equal to maxCountdown means no countdown is running
     * and the get-code button accepts taps; any other value means a countdown is in progress.
     */
    private int countdown = maxCountdown; // 当前倒计时秒数
    private Handler countdownHandler; // 倒计时定时任务 Handler
    private int fromViewFlag = 0; // 来源页面标记
    private String uid; // 绑定时使用的用户 ID
    /**
     * Only ever set to true, after a successful send, and never cleared. After one good send, the
     * bind check no longer asks for it for the life of this view.
     */
    private boolean smsSent = false; // 是否已发送过短信验证码

    // 手机号输入框
    @ViewInject(value = "shunbsdk_witgame_user_bind_edit_phone", type = ResInjectType.VIEW)
    private PhoneEditText phoneEdit;

    // 短信验证码输入框
    @ViewInject(value = "shunbsdk_witgame_user_bind_phone_edit_smscode", type = ResInjectType.VIEW)
    private EditText smsCodeEdit;

    // 获取验证码按钮
    @ViewInject(value = "shunbsdk_witgame_user_bind_phone_tview_get_smscode", type = ResInjectType.VIEW)
    private TextView smsCodeButton;

    // 立即绑定按钮
    @ViewInject(value = "shunbsdk_witgame_user_bind_phone_btn_bind", type = ResInjectType.VIEW)
    private Button bindButton;

    private BindPhoneCallback callback; // 页面回调

    // 页面回调接口：绑定结果 + 登录选项点击
    public interface BindPhoneCallback extends LoginCallback{
        /**
         * These four methods are added to LoginCallback. onBindResult receives the response's
         * success flag and message unchanged.
         */
        void onBindResult(boolean isSuccess, String msg);
        void onQuickLoginClick();
        void onPhoneLoginClick();
        void onPswLoginClick();
    }

    public BindPhoneLayout(Context context) {
        super(context);
    }

    public BindPhoneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindPhoneLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewReady(Context context) {
        // 隐藏返回按钮
        findViewByName("shunbsdk_witgame_layout_view_back").setVisibility(INVISIBLE);
        findViewByName("shunbsdk_witgame_layout_view_back").setOnClickListener(this);

        // 登录选项区按钮点击
        findViewByName("shunbsdk_witgame_user_bind_phone_btn_login_quick").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_bind_phone_btn_login_phone").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_bind_phone_btn_login_psw").setOnClickListener(this);

        countdownHandler = new Handler(Looper.getMainLooper());

        // 获取验证码 点击事件
        smsCodeButton.setOnClickListener(this);

        // 立即绑定 点击事件
        bindButton.setOnClickListener(this);

        // 手机号输入变化时，刷新绑定按钮可用态
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change to the phone text. The background is chosen from
                // isInputFilled, so it reflects both fields, and the watcher detaches for the
                // update and then reattaches. Only the look changes: the button stays clickable
                // and onClick does the real checks.
                phoneEdit.removeTextChangedListener(this);
                bindButton.setBackgroundResource(getResId(isInputFilled() ? "shunbsdk_btn_login_bg" : "shunbsdk_witgame_btn_disabled_bg"));
                phoneEdit.addTextChangedListener(this);
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 验证码输入变化时，刷新绑定按钮可用态
        smsCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                smsCodeEdit.removeTextChangedListener(this);
                bindButton.setBackgroundResource(getResId(isInputFilled() ? "shunbsdk_btn_login_bg" : "shunbsdk_witgame_btn_disabled_bg"));
                smsCodeEdit.addTextChangedListener(this);
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        presenter = new AccountPresenter(context).setBindPhoneView(this);
    }

    // 调整弹窗：高度取宽度的90%与280dp中的较小值
    @Override
    protected void adjustWidth() {
        super.adjustWidth();
        View contentView = getChildAt(0);
        // Height is 90% of the content child's width after super.adjustWidth(), capped at 280dp.
        // For example, a 400px width gives 360px, under the 560px cap at density 2, while an 800px
        // width gives 720px and is cut to 560px.
        int height = (int) (contentView.getLayoutParams().width * 0.9f);
        int maxHeight = DensityUtils.dp2px(getContext(), 280f);
        contentView.getLayoutParams().height = Math.min(height, maxHeight);
        contentView.requestLayout();
    }

    // 绑定结果回调
    @Override
    public void onBindResult(BaseResponse data) {
        // Any result, success or not, stops the countdown and restores the button text so a new
        // code can be requested. smsSent is left as it was, and with no callback set the result is
        // dropped.
        countdownHandler.removeCallbacks(countdownRunnable);
        countdown = maxCountdown;
        smsCodeButton.setText("发送验证码");
        if (callback != null) {
            callback.onBindResult(data.isSuccess(), data.getMsg());
        }
    }

    @Override
    public void onSmsCodeSent(PayNoticeResult data) {
        showToast(data.getMsg());
        // The message is shown whatever the outcome. Removing the pending runnable first keeps at
        // most one countdown chain; without this, a second send would start another chain and the
        // number would drop twice per second.
        countdownHandler.removeCallbacks(countdownRunnable);
        countdown = maxCountdown;
        smsCodeButton.setText("发送验证码");
        if (data.isSuccess()) {
            // Posted without delay, so the first tick at once turns 60 into 59 and shows 59s.
            countdownHandler.post(countdownRunnable);
            smsSent = true;
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == getResId("shunbsdk_witgame_layout_view_back")) {
            // Back only stops the countdown here; it tells no callback.
            countdownHandler.removeCallbacks(countdownRunnable);
            countdown = maxCountdown;
            smsCodeButton.setText("发送验证码");
            return;
        }

        // 立即绑定：必填手机号+验证码，发送 bindPhone 请求
        if (id == getResId("shunbsdk_witgame_user_bind_phone_btn_bind")) {
            // An empty string means every check passed; any other value is the message to show.
            String errMsg = validateBindInput();
            if (!"".equals(errMsg)) {
                showToast(errMsg);
                return;
            }
            String phone = phoneEdit.getRightPhone();
            String code = smsCodeEdit.getText().toString().trim();
            // uid is whatever setUid last stored, or null if it was never called. The phone comes
            // from getRightPhone, not from the raw field text.
            presenter.bindPhone(uid, phone, code);
            return;
        }

        // 获取验证码：倒计时结束后才响应，发送 sendBindSms 请求
        if (id == getResId("shunbsdk_witgame_user_bind_phone_tview_get_smscode")) {
            // Taps during a countdown are ignored, because countdown only equals maxCountdown when
            // idle.
            if (countdown != maxCountdown) return;
            if ("".equals(phoneEdit.getRightPhone())) {
                showToast(getStringRes("shunbsdk_witgame_reg_phone_null"));
                return;
            }
            // Only the length is checked: a 10-digit value such as 1380013800 is refused, while
            // any 11-character value passes this step.
            if (phoneEdit.getRightPhone().length() != 11) {
                showToast("请输入11位手机号码");
                return;
            }
            presenter.sendBindPhoneCode(phoneEdit.getRightPhone());
            return;
        }

        // 登录选项区点击：透传给 callback 处理
        if (id == getResId("shunbsdk_witgame_user_bind_phone_btn_login_quick")) {
            if (callback != null) callback.onQuickLoginClick();
            return;
        }
        if (id == getResId("shunbsdk_witgame_user_bind_phone_btn_login_phone")) {
            if (callback != null) callback.onPhoneLoginClick();
            return;
        }
        if (id == getResId("shunbsdk_witgame_user_bind_phone_btn_login_psw")) {
            if (callback != null) callback.onPswLoginClick();
            return;
        }
    }

    // 外部注入用户 ID
    public void setUid(String uid) {
        this.uid = uid;
    }

    // 判断输入框是否填充完整
    private boolean isInputFilled() {
        // Whitespace-only text counts as empty because of trim; both fields must hold something
        // for true.
        boolean hasPhone = phoneEdit.getText() != null && phoneEdit.getText().toString().trim().length() > 0;
        boolean hasCode  = smsCodeEdit.getText() != null && smsCodeEdit.getText().toString().trim().length() > 0;
        return hasPhone && hasCode;
    }

    // 设置来源页面标记
    public void setFromViewFlag(int fromViewFlag) {
        this.fromViewFlag = fromViewFlag;
    }

    public void setPortrait(Boolean portrait) {

    }

    // 校验绑定输入
    private String validateBindInput() {
        // The checks run in this order and the first failure wins: empty phone, wrong length, no
        // code sent yet, then empty code.
        if ("".equals(phoneEdit.getRightPhone())) {
            return getStringRes("shunbsdk_witgame_reg_phone_null");
        }
        if (phoneEdit.getRightPhone().length() != 11) {
            return "请输入11位手机号码";
        }
        if (!smsSent) {
            return "请先发送验证码";
        }
        if ("".equals(smsCodeEdit.getText().toString().trim())) {
            return getStringRes("shunbsdk_witgame_hint_getback_code_sms");
        }
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 60 秒倒计时定时任务
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends the countdown by resetting to maxCountdown, so the get-code button accepts taps
            // again, and makes no further post.
            if (countdown <= 0) {
                smsCodeButton.setText("发送验证码");
                countdown = maxCountdown;
            } else {
                // Each tick subtracts one and reschedules a second later. The button shows 59s
                // down to 0s, and the tick after 0s restores the text, about 60 seconds in all.
                countdown--;
                smsCodeButton.setText(countdown + "s");
                countdownHandler.postDelayed(this, 1000L);
            }
        }
    };

    public void setCallBack(BindPhoneCallback callback) {
        this.callback = callback;
    }
}
