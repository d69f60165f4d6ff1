/*
 * Password-login screen: it wires its buttons and text fields in onViewReady, sends login and
 * support-contact requests through an AccountPresenter created there, and receives the outcomes
 * back as the presenter's LoginView through onLoginResult and onKefuInfo. Navigation clicks and
 * forwarded results go to a LoginCallback that the host supplies. The loginCancelled flag is
 * shared between the progress dialog's cancel listener, which sets it, the request methods, which
 * clear it, and onLoginResult, which reads it. setCallBack must be called before the view is made
 * visible, because setVisibility asks the callback for its activity.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.talvavia.sdk.witgame.api.bean.response.KefuInfo;
import com.talvavia.sdk.witgame.presenter.AccountApi;
import com.talvavia.sdk.witgame.presenter.AccountPresenter;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.ui.dialog.LoadingDialog;
import com.talvavia.sdk.witgame.common.utils.DensityUtils;
import com.talvavia.sdk.witgame.common.utils.LogHelper;
import com.talvavia.sdk.witgame.common.utils.NetworkUtils;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.ui.listener.LoginView;

import java.util.List;

@LayoutInject(value = "shunbsdk_witgame_layout_user_psw_login")
public class PswLoginLayout extends BaseRelativeLayout implements View.OnClickListener, LoginView {

	/**
	 * Host that receives navigation clicks and forwarded results; each click branch and result
	 * method checks it for null, but setVisibility dereferences it directly.
	 */
	private LoginCallback callBack;
	
	/**
	 * Host-side contract: the click methods move to other screens, onLoginResult and onKefuInfo
	 * receive what this layout forwards, and getActivity supplies the activity handed to the
	 * protocol view.
	 */
	public interface LoginCallback {
		void onQuickLoginClick();
		void onPhoneLoginClick();
		void onQuickRegClick();
		void onFindPasswordClick();
		void onHistoryClick();
		void onLoginResult(LoginResult result);
		void onKefuInfo(KefuInfo kefuInfo);
		Activity getActivity();
	}
	
	@ViewInject(value = "shunbsdk_witgame_user_psw_login_edit_username", type = ResInjectType.VIEW)
	private EditText usernameInput;
	@ViewInject(value = "shunbsdk_witgame_user_psw_login_edit_password", type = ResInjectType.VIEW)
	private EditText passwordInput;
	@ViewInject(value = "shunbsdk_witgame_user_psw_login_iview_eye", type = ResInjectType.VIEW)
	private ImageView eyeIcon;
	@ViewInject(value = "shunbsdk_witgame_user_psw_login_btn_login", type = ResInjectType.VIEW)
	private Button loginButton;
	@ViewInject(value = "shunbsdk_witgame_user_psw_login_view_to_history", type = ResInjectType.VIEW)
	private View historyView;

	@ViewInject(value = "shunbsdk_witgame_user_psw_login_ProtocolView", type = ResInjectType.VIEW)
	private ProtocolView protocolView;

	/**
	 * Created in onViewReady, so onClick and every public login method depend on onViewReady
	 * having run first.
	 */
	private AccountApi presenter;

	private Account regAccount;

	/**
	 * Latest support-contact result, holding the fixed contacts appended in onKefuInfo.
	 */
	private KefuInfo kefuInfo;

	public PswLoginLayout(Context context) {
		super(context);
	}

	public PswLoginLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PswLoginLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onViewReady(Context context) {
		View backView = findViewByName("shunbsdk_witgame_layout_view_back");
		backView.setVisibility(GONE);
		backView.setOnClickListener(this);
		findViewByName("shunbsdk_witgame_user_psw_login_btn_login_quick").setOnClickListener(this);
		findViewByName("shunbsdk_witgame_user_psw_login_btn_login_phone").setOnClickListener(this);
		findViewByName("shunbsdk_witgame_user_psw_login_btn_quick_reg").setOnClickListener(this);
		historyView.setOnClickListener(this);
		findViewByName("shunbsdk_witgame_user_psw_login_tview_findpsw").setOnClickListener(this);
		loginButton.setOnClickListener(this);
		findViewByName("shunbsdk_witgame_user_psw_login_view_eye").setOnClickListener(this);
		findViewByName("rlayout_btn").setOnClickListener(this); // 客服

		// The history entry is shown only when the store holds at least one account; INVISIBLE
		// rather than GONE keeps its space in the layout.
		List<Account> accounts = accountStore.getAccounts();
		historyView.setVisibility(accounts.size() > 0 ? VISIBLE : INVISIBLE);

		// On every edit the login button gets the enabled background only when both fields hold
		// non-blank text; the watcher detaches itself around the update and reattaches afterwards.
		usernameInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				PswLoginLayout.this.usernameInput.removeTextChangedListener(this);
				loginButton.setBackgroundResource(getResId(isInputFilled() ? "shunbsdk_btn_login_bg" : "shunbsdk_witgame_btn_disabled_bg"));
				PswLoginLayout.this.usernameInput.addTextChangedListener(this);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		passwordInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				PswLoginLayout.this.passwordInput.removeTextChangedListener(this);
				loginButton.setBackgroundResource(getResId(isInputFilled() ? "shunbsdk_btn_login_bg" : "shunbsdk_witgame_btn_disabled_bg"));
				PswLoginLayout.this.passwordInput.addTextChangedListener(this);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// The presenter reports back through this view's LoginView methods, so results arrive in
		// onLoginResult and onKefuInfo.
		presenter = new AccountPresenter(context).setLoginView(this);

	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		// Refreshes the protocol view's activity on every visibility change, hidden ones included.
		protocolView.setActivity(callBack.getActivity());
		if (visibility == VISIBLE) {
			// Re-reads the store on each show, so accounts saved while the screen was hidden make
			// the history entry appear.
			List<Account> accounts = accountStore.getAccounts();
			historyView.setVisibility(accounts.size() > 0 ? VISIBLE : INVISIBLE);
		}
	}

	@Override
	public void onLoginResult(LoginResult result) {
		// Runs before the cancel check, so the history entry reflects the store even for a
		// cancelled or failed login.
		updateHistoryVisibility();
		// The loginCancelled flag is set only when the user cancels the progress dialog, so a result that
		// arrives after a cancel is replaced by a cancel result with the login-cancelled message.
		// The server's actual result is not passed on in that case.
		if (loginCancelled) {
			if (callBack != null) {
				LoginResult res = new LoginResult();
				res.setCancel().setErrorMsg(getStringRes("shunbsdk_witgame_msg_fail_login_cancel"));
				callBack.onLoginResult(res);
			}
		}else {
			if (callBack != null) {
				callBack.onLoginResult(result);
			}
		}
	}

	@Override
	protected void adjustWidth() {
		super.adjustWidth();
		// Height is 90% of the first child's width, capped at 300 dp; for example, a width of 400
		// px gives 360 px, and at density 2 the cap is 600 px, so 360 px is used.
		int height = (int) (0.9f * getChildAt(0).getLayoutParams().width);
		int maxHeight = DensityUtils.dp2px(getContext(), 300);
		getChildAt(0).getLayoutParams().height = Math.min(height,maxHeight);
		getChildAt(0).requestLayout();
	}

	/**
	 * 客服信息回调
	 */
	@Override
	public void onKefuInfo(KefuInfo kefuInfo) {

		this.kefuInfo = kefuInfo;

		//追加固定的联系方式
		kefuInfo.initContacts();
		kefuInfo.getQqList().add("100000001");
		kefuInfo.getQqList().add("1000002");
		kefuInfo.getPhoneList().add("13000000000");

		// The fixed contacts are appended before this check, so the stored kefuInfo includes them
		// whether or not the query succeeded. On failure the server message is shown and the
		// callback is not called.
		if(kefuInfo.isSuccess()){
			if(callBack != null){
				callBack.onKefuInfo(kefuInfo);
			}
		}else{
			showToast(kefuInfo.getMsg());
		}


	}

	@Override
	public LoadingDialog getSProgressDialog() {
		// The base call's return value is ignored; the method relies on it having set the
		// progressDialog field, which then gets the cancel listener and is returned.
		super.getSProgressDialog();
		progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				PswLoginLayout.this.dismissProgress();
				// Marks the pending request as cancelled, and onLoginResult checks this flag. login(),
				// the login button and each public request method reset it to false before a new
				// request, so a cancel only affects the request that was in flight.
				loginCancelled = true;
			}
		});
		return progressDialog;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only logs the returned intent for these three request codes; no login is started from
		// here.
		if (requestCode == 10000) {//wx
			logDebug("onActivityResult from 7724box auth_login wx result_content= "+data);
		}else if (requestCode == 10001) {//qq
			logDebug("onActivityResult from 7724box auth_login qq result_content= "+data);
		}else if (requestCode == 10002) {//sina
			logDebug("onActivityResult from 7724box auth_login sina result_content= "+data);
		}
	}

	@Override
	public void onClick(View v) {
		// Ids are resolved by resource name through getResId and compared one by one; an id
		// matching no branch, such as the back view's, does nothing.
		int id = v.getId();
		if (id == getResId("shunbsdk_witgame_user_psw_login_view_to_history")) {
			if (callBack != null) {
				callBack.onHistoryClick();
			}
		}else if(id == getResId("shunbsdk_witgame_user_psw_login_view_eye")){
			// The tag "0" means hidden, so the tap reveals the password; any other tag, including
			// none, masks it and sets "0". A fresh view with no tag therefore masks on its first
			// tap.
			if("0".equals(v.getTag())) {
				v.setTag("1");
				eyeIcon.setImageResource(getResId("shunbsdk_witgame_login_icon_eye_open"));
				passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			}else {
				v.setTag("0");
				eyeIcon.setImageResource(getResId("shunbsdk_witgame_login_icon_eye_close"));
				passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
			}
			// Swapping the transformation method can move the cursor, so it is put back at the end
			// of the text.
			passwordInput.setSelection(passwordInput.getText().length());
		}else if(id == getResId("shunbsdk_witgame_user_psw_login_tview_findpsw")){
			if (callBack != null) {
				callBack.onFindPasswordClick();
			}
		}else if(id == getResId("shunbsdk_witgame_user_psw_login_btn_login")){
			// Blank fields are ignored silently here, matching the disabled background; login()
			// shows the specific message when reached by other paths.
			if(!isInputFilled()) {
				return;
			}
			if (!NetworkUtils.isNetworkAvailable(context)) {
				showToast("请检查你的网络连接");
				return;
			}
			if(!protocolView.isAgreed()) {
				showToast("请阅读并同意《用户协议》和《隐私政策》");
				return;
			}
			loginCancelled = false;
			login();
		}else if(id == getResId("shunbsdk_witgame_user_psw_login_btn_login_quick")){
			if (callBack != null) {
				callBack.onQuickLoginClick();
			}
		}else if(id == getResId("shunbsdk_witgame_user_psw_login_btn_login_phone")){
			if (callBack != null) {
				callBack.onPhoneLoginClick();
			}
		}else if(id == getResId("rlayout_btn")){
			// The answer arrives later in onKefuInfo.
			presenter.loadKefuInfo();
		}else if(id == getResId("shunbsdk_witgame_user_psw_login_btn_quick_reg")){
			if (callBack != null) {
				callBack.onQuickRegClick();
			}
		}

	}

	private void updateHistoryVisibility() {
		List<Account> accounts = accountStore.getAccounts();
		historyView.setVisibility(accounts.size() > 0 ? VISIBLE : INVISIBLE);
	}

	/**
	 * Prefills both fields from the account and saves it to the store; a null account only clears
	 * the stored reference. The button background is refreshed in both cases.
	 */
	public void setRegAccount(Account account) {
		this.regAccount = account;
		if (account != null) {
			usernameInput.setText(account.getUserName());
			passwordInput.setText(account.getPassword());
			LogHelper.e("saveAccount" , account.getUserName());
			accountStore.saveAccount(account);
		}
		loginButton.setBackgroundResource(getResId(isInputFilled() ? "shunbsdk_btn_login_bg" : "shunbsdk_witgame_btn_disabled_bg"));
	}

	public LoginCallback getCallBack() {
		return callBack;
	}

	public void setCallBack(LoginCallback callBack) {
		this.callBack = callBack;
	}

	public void setPortrait(Boolean isPor) {
	}

	/**
	 * Returns an empty string when both fields are valid, or the first message found, the username
	 * one checked first; whitespace-only input counts as empty.
	 */
	private String validateInputs() {
		if ("".equals(usernameInput.getText().toString().trim())) {
			return context.getString(getResId("shunbsdk_witgame_msg_login_username_null"));
		}
		if ("".equals(passwordInput.getText().toString().trim())) {
			return context.getString(getResId("shunbsdk_witgame_msg_login_password_null"));
		}
		return "";
	}

	/**
	 * Fills both fields and logs in at once; login() repeats the network check, validates, and
	 * clears loginCancelled. No agreement check is done on this path.
	 */
	public void fillAndLogin(String name , String pswd){

		usernameInput.setText(name);
		passwordInput.setText(pswd);
		loginButton.setBackgroundResource(getResId(isInputFilled() ? "shunbsdk_btn_login_bg" : "shunbsdk_witgame_btn_disabled_bg"));
		if (!NetworkUtils.isNetworkAvailable(context)) {
			showToast("请检查你的网络连接");
			return;
		}
		login();

	}

	/**
	 * Like the other loginWith methods: network check, clear the cancel flag, then delegate; no
	 * input validation or agreement check happens here.
	 */
	public void loginWithPhoneCode(String mobile , String code){
		if (!NetworkUtils.isNetworkAvailable(context)) {
			showToast("请检查你的网络连接");
			return;
		}

		loginCancelled = false;
		presenter.loginWithPhoneCode(mobile, code);
	}

	public void loginWithAccount(Account account){
		if (!NetworkUtils.isNetworkAvailable(context)) {
			showToast("请检查你的网络连接");
			return;
		}

		loginCancelled = false;
		presenter.loginWithAccount(account);

	}

	public void loginWithBoxQq(String userData , String nickName){

		if (!NetworkUtils.isNetworkAvailable(context)) {
			showToast("请检查你的网络连接");
			return;
		}

		loginCancelled = false;
		presenter.loginWithBoxQq(userData, nickName);
	}

	public void loginWithBoxWechat(String userData , String nickName){

		if (!NetworkUtils.isNetworkAvailable(context)) {
			showToast("请检查你的网络连接");
			return;
		}

		loginCancelled = false;
		presenter.loginWithBoxWechat(userData, nickName);
	}

	public void loginWithBoxSina(String userData , String nickName){

		if (!NetworkUtils.isNetworkAvailable(context)) {
			showToast("请检查你的网络连接");
			return;
		}
		loginCancelled = false;
		presenter.loginWithBoxSina(userData, nickName);
	}

	public void loginWithBoxQuick(String userData , String nickName){

		if (!NetworkUtils.isNetworkAvailable(context)) {
			showToast("请检查你的网络连接");
			return;
		}
		loginCancelled = false;
		presenter.loginWithBoxQuick(userData, nickName);
	}

	/**
	 * Shared by the login button and fillAndLogin; a network failure or a validation message stops
	 * it before any request is made.
	 */
	private void login() {
		if (!NetworkUtils.isNetworkAvailable(context)) {
			showToast("请检查你的网络连接");
			return;
		}
		String err = validateInputs();
		if (!"".equals(err)) {
			showToast(err);
			return;
		}
		loginCancelled = false;
		// The username is trimmed but the password is sent exactly as typed, for example " ab "
		// stays " ab ", although validation trimmed it.
		presenter.loginWithPassword(usernameInput.getText().toString().trim(), passwordInput.getText().toString(), true, true);
	}

	/**
	 * 验证是否输入
	 */
	private boolean isInputFilled() {
		// A null Editable or whitespace-only text counts as unfilled; for example, username "a"
		// with password "  " gives false.
		boolean isUserFilled = ((usernameInput.getText() != null) && (usernameInput
				.getText().toString().trim().length() > 0));
		boolean isPwdFilled = ((passwordInput.getText() != null) && (passwordInput
				.getText().toString().trim().length() > 0));
		return (isUserFilled && isPwdFilled);
	}

}
