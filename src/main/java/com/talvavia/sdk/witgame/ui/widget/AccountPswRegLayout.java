/*
 * Shows a username-and-password registration form that pre-fills a random username, toggles
 * password visibility, and switches the register button between enabled and disabled looks as both
 * fields fill. A tap on register checks for filled fields, protocol agreement and network, then
 * submit validates again and passes the trimmed values to the AccountPresenter, which reports back
 * through onRegisterResult. On success the account is stored as the last, auto-login account and
 * the host's LoginCallback gets onLogin. The other buttons only forward to LoginCallback so the
 * host can switch to another login screen.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.talvavia.sdk.witgame.api.bean.response.LoginEvent;
import com.talvavia.sdk.witgame.presenter.AccountApi;
import com.talvavia.sdk.witgame.presenter.AccountPresenter;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.common.ui.dialog.LoadingDialog;
import com.talvavia.sdk.witgame.common.utils.DensityUtils;
import com.talvavia.sdk.witgame.common.utils.NetworkUtils;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.database.Platform;
import com.talvavia.sdk.witgame.ui.listener.AccountEventListener;

import java.util.Random;

@LayoutInject(value = "shunbsdk_witgame_layout_user_account_psw_reg")
public class AccountPswRegLayout extends BaseRelativeLayout implements
        View.OnClickListener, AccountEventListener {

    /**
     * Like the other ViewInject fields, this is filled by ViewInjector inside the base
     * constructor; none of them has an initializer, so Java leaves the injected values in place
     * when this class's own field initializers run afterward.
     */
    @ViewInject(value = "shunbsdk_witgame_user_account_psw_reg_edit_username", type = ResInjectType.VIEW)
    private EditText usernameEdit;

    @ViewInject(value = "shunbsdk_witgame_user_account_psw_reg_edit_password", type = ResInjectType.VIEW)
    private EditText passwordEdit;

    @ViewInject(value = "shunbsdk_witgame_user_account_psw_reg_iview_eye", type = ResInjectType.VIEW)
    private ImageView eyeIcon;

    @ViewInject(value = "shunbsdk_witgame_user_account_psw_reg_btn_reg", type = ResInjectType.VIEW)
    private Button regButton;

    @ViewInject(value = "shunbsdk_witgame_user_account_psw_reg_ProtocolView", type = ResInjectType.VIEW)
    private ProtocolView protocolView;
    /**
     * Host hooks; every use below checks for null except setVisibility, so set it before the
     * view's visibility is changed.
     */
    private LoginCallback callBack;

    /**
     * Assigned in onViewReady, which runs inside the base constructor; the field has no
     * initializer, so that assignment is not overwritten afterwards.
     */
    private AccountApi presenter;

    public AccountPswRegLayout(Context context) {
        super(context);
    }

    public AccountPswRegLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountPswRegLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onViewReady(Context context) {
        // The shared back control is hidden on this screen.
        View backView = findViewByName("shunbsdk_witgame_layout_view_back");
        backView.setVisibility(View.GONE);
        backView.setOnClickListener(this);

        findViewByName("shunbsdk_witgame_user_account_psw_reg_view_random_name").setOnClickListener(this);

        findViewByName("shunbsdk_witgame_user_account_psw_reg_btn_login_quick").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_account_psw_reg_btn_login_phone").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_account_psw_reg_btn_login_psw").setOnClickListener(this);
        regButton.setOnClickListener(this);

        findViewByName("shunbsdk_witgame_user_account_psw_reg_view_eye").setOnClickListener(this);

        // Both watchers recolor the register button whenever either field changes; only the
        // background changes, the button stays clickable, and onClick rechecks isInputFilled.
        usernameEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The watcher is detached while the background is set and re-added at once, so
                // every later edit still triggers the update.
                usernameEdit.removeTextChangedListener(this);
                regButton.setBackgroundResource(isInputFilled() ? getResId("shunbsdk_btn_login_bg") : getResId("shunbsdk_witgame_btn_disabled_bg"));
                usernameEdit.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        passwordEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                passwordEdit.removeTextChangedListener(this);
                regButton.setBackgroundResource(isInputFilled() ? getResId("shunbsdk_btn_login_bg") : getResId("shunbsdk_witgame_btn_disabled_bg"));

                passwordEdit.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The watchers are already attached, so this initial text also sets the button background;
        // with an empty password it gets the disabled look.
        usernameEdit.setText(getRandomName());
        usernameEdit.setSelection(usernameEdit.getText().length());
        // Registers this view as the listener, so the result of presenter.register arrives in
        // onRegisterResult.
        presenter = new AccountPresenter(context).setAccountEventListener(this);

    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hands the host activity to the protocol view on every visibility change; callBack must
        // be set by then.
        protocolView.setActivity(callBack.getActivity());
    }

    @Override
    public void onRegisterResult(LoginEvent event) {
        // A failed event does nothing here. The values are reread from the fields when the result
        // arrives and are trimmed as in submit.
        if (event.isSuccess()) {
            String username = usernameEdit.getText().toString().trim();
            String psw = passwordEdit.getText().toString().trim();
            Account account = new Account();
            account.setPlatform(Platform.SDK_ACCOUNT_PSW);
            account.setUid(event.getUid());
            account.setUserName(username);
            account.setPassword(psw);
            account.setLastLogin(true);
            account.setAutoLogin(true);
            // Stored in whole seconds: 12345678 ms becomes 12345.
            account.setLoginTime(System.currentTimeMillis() / 1000);
            accountStore.saveAccount(account);
            if (callBack != null) {
                callBack.onLogin(username, psw);
            }
        }
    }

    @Override
    protected void adjustWidth() {
        super.adjustWidth();
        // Height is 90% of the width set by the base adjustWidth, capped at 300 dp: with a 900 px
        // width and 3 px per dp the cap is 900 px, so the height is 810.
        int defHeight = (int) (getChildAt(0).getLayoutParams().width * 0.9f);
        int limitHeight = DensityUtils.dp2px(getContext(), 300);
        getChildAt(0).getLayoutParams().height = Math.min(defHeight, limitHeight);
        getChildAt(0).requestLayout();
    }

    @Override
    public LoadingDialog getSProgressDialog() {
        // The base call creates the dialog lazily into progressDialog; this override then attaches
        // a cancel listener on every call, so a dialog rebuilt after dismissProgress also gets
        // one.
        super.getSProgressDialog();
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {


            @Override
            public void onCancel(DialogInterface dialog) {
                dismissProgress();
            }
        });
        return progressDialog;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Each branch compares the clicked view's id to an id looked up by name; a view without a
        // branch, such as the back view, does nothing.
        if (vId == getResId("shunbsdk_witgame_user_account_psw_reg_view_random_name")) {
            usernameEdit.setText(getRandomName());
            usernameEdit.setSelection(usernameEdit.getText().length());

        } else if (vId == getResId("shunbsdk_witgame_user_account_psw_reg_view_eye")) {
            // the tag holds the current visibility state of the password: "1" shown, otherwise hidden
            Object tag = v.getTag();
            // A tag other than "0", including none, takes the hide branch and stores "0", so the
            // next tap shows the password.
            if ("0".equals(tag)) {
                v.setTag("1");
                eyeIcon.setImageResource(getResId("shunbsdk_witgame_login_icon_eye_open"));
                passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

            } else {
                v.setTag("0");
                eyeIcon.setImageResource(getResId("shunbsdk_witgame_login_icon_eye_close"));
                passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the password after the switch.
            passwordEdit.setSelection(passwordEdit.getText().length());
        } else if (vId == getResId("shunbsdk_witgame_user_account_psw_reg_btn_reg")) {
            // Empty fields return silently, matching the button's disabled look; agreement and
            // then network are checked before submit.
            if (!isInputFilled()) {
                return;
            }
            if(!protocolView.isAgreed()){
                showToast(agreementText);

                return;
            }
            if (!NetworkUtils.isNetworkAvailable(context)) {
                showToast("请检查你的网络连接");
                return;
            }
            submit();
        } else if (vId == getResId("shunbsdk_witgame_user_account_psw_reg_btn_login_quick")) {
            if (callBack != null) {
                callBack.onQuickLogin();
            }
        } else if (vId == getResId("shunbsdk_witgame_user_account_psw_reg_btn_login_phone")) {
            if (callBack != null) {
                callBack.onPhoneLogin();
            }
        } else if (vId == getResId("shunbsdk_witgame_user_account_psw_reg_btn_login_psw")) {
            if (callBack != null) {
                callBack.onPswLogin();
            }
        }

    }
    /**
     * Returns the first error message found, or an empty string when the trimmed input passes;
     * submit treats any non-empty result as failure.
     */
    private String validateInputs() {
        String username = usernameEdit.getText().toString().trim();
        if ("".equals(username)) {
            return context
                    .getString(getResId("shunbsdk_witgame_msg_login_username_null"));
        }
        String psw = passwordEdit.getText().toString().trim();
        if ("".equals(psw)) {
            return context
                    .getString(getResId("shunbsdk_witgame_msg_login_password_null"));
        }
        // The trimmed length must be 6 to 18: "abc12" (5) fails and "abc123" (6) passes;
        // surrounding spaces are neither counted nor sent.
        if(psw.length()<6||psw.length()>18){
            return "请设置6-18位密码";
        }

        return "";
    }

    private String getRandomName() {
        // nextInt(8999999) yields 0 to 8999998, so the suffix runs from 1000000 to 9999998 and
        // always has seven digits: 0 gives "qqy1000000".
        return "qqy" + (new Random().nextInt(8999999) + 1000000);
    }

    private void submit() {
        String errorMsg = validateInputs();
        if (!"".equals(errorMsg)) {
            showToast(errorMsg);
            return;
        }
        // Network is checked again here, as onClick already did before calling submit.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            showToast("请检查你的网络连接");
            return;
        }
        presenter.register(usernameEdit.getText().toString().trim(), passwordEdit.getText().toString().trim());

    }


    private boolean isInputFilled() {
        // Each field must hold at least one non-space character; "   " counts as empty.
        boolean username = usernameEdit.getText() != null && usernameEdit.getText().toString().trim().length() > 0;
        boolean password = passwordEdit.getText() != null && passwordEdit.getText().toString().trim().length() > 0;

        return username && password;
    }


    public LoginCallback getCallBack() {
        return callBack;
    }

    public void setCallBack(LoginCallback callBack) {
        this.callBack = callBack;
    }

    /**
     * Implemented by the host; getActivity feeds the protocol view, and the other methods receive
     * the result or a request to switch login screens.
     */
    public interface LoginCallback {
        void onLogin(String account,String psw);

        void onQuickLogin();

        void onPhoneLogin();

        void onPswLogin();

        Activity getActivity();
    }
}
