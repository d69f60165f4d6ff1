/*
 * Drives the SDK's login, SMS-code, password, real-name, order and payment screens. Each public
 * method shows progress on one registered listener, builds a string map of request parameters and
 * calls the matching ApiService method. In the callback it dismisses progress and hands the
 * response to that same listener. Listeners are set through chainable setters and none is
 * null-checked, so each must be set before the methods that use it. Every login path ends in
 * handleLoginResult, which publishes a LoginResult to PayManager, saves a successful account in
 * the DataStore and reports the login.
 */
package com.talvavia.sdk.witgame.presenter;

import android.content.Context;

import com.talvavia.sdk.witgame.PayManager;
import com.talvavia.sdk.witgame.api.ResponseCallback;
import com.talvavia.sdk.witgame.api.bean.response.AccountResponse;
import com.talvavia.sdk.witgame.api.bean.response.BaseResponse;
import com.talvavia.sdk.witgame.api.bean.response.CanPlayResponse;
import com.talvavia.sdk.witgame.api.bean.response.CashDiscountResponse;
import com.talvavia.sdk.witgame.api.bean.response.CertifyResponse;
import com.talvavia.sdk.witgame.api.bean.response.CheckCodeResponse;
import com.talvavia.sdk.witgame.api.bean.response.DiscountResult;
import com.talvavia.sdk.witgame.api.bean.response.KefuInfo;
import com.talvavia.sdk.witgame.api.bean.response.LoginEvent;
import com.talvavia.sdk.witgame.api.bean.response.OrderResponse;
import com.talvavia.sdk.witgame.api.bean.response.PayEventResult;
import com.talvavia.sdk.witgame.api.bean.response.PayInitResult;
import com.talvavia.sdk.witgame.api.bean.response.PayNoticeResult;
import com.talvavia.sdk.witgame.common.utils.ToastUtils;
import com.talvavia.sdk.witgame.data.AccountManager;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.database.Platform;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.entity.PayParams;
import com.talvavia.sdk.witgame.ui.listener.AmountListener;
import com.talvavia.sdk.witgame.ui.listener.AccountEventListener;
import com.talvavia.sdk.witgame.ui.listener.BindPhoneView;
import com.talvavia.sdk.witgame.ui.listener.BindView;
import com.talvavia.sdk.witgame.ui.listener.ChangePwdView;
import com.talvavia.sdk.witgame.ui.listener.FindPswView;
import com.talvavia.sdk.witgame.ui.listener.GetPswListener;
import com.talvavia.sdk.witgame.ui.listener.LoginView;
import com.talvavia.sdk.witgame.ui.listener.PayPswListener;
import com.talvavia.sdk.witgame.ui.listener.PhoneLoginListener;
import com.talvavia.sdk.witgame.ui.listener.ProfileView;
import com.talvavia.sdk.witgame.ui.listener.ResetView;

import java.util.HashMap;
import java.util.Map;

public class AccountPresenter extends BasePresenter implements AccountApi {
    /**
     * Receives progress and the final LoginResult for every login path, as well as the kefu info.
     * handleLoginResult calls it unconditionally, so it must be set before any login call.
     */
    private LoginView loginView;
    private PhoneLoginListener phoneLoginListener;
    /**
     * Used by queryCoupons, payWithBalance and queryDiscount.
     */
    private GetPswListener getPswListener;
    /**
     * Used by queryPayEvent, checkOrder and payWithPassword.
     */
    private PayPswListener payPswListener;
    private FindPswView findPswView;
    /**
     * Used by certify and checkFee.
     */
    private BindView bindView;
    private BindPhoneView bindPhoneView;
    /**
     * Used by sendResetCode and verifyCode.
     */
    private ResetView resetView;
    /**
     * Used by initPay and queryQibiBalance.
     */
    private AmountListener amountListener;
    private ChangePwdView changePwdView;
    private AccountEventListener accountEventListener;

    private ProfileView profileView;
    public static final int REQUEST_CODE = 10000;

    /**
     * BasePresenter keeps the application context and obtains the api client and the account
     * store. No listener is set at this point.
     */
    public AccountPresenter(Context context) {
        super(context);
    }

    /**
     * Each setter replaces the previous listener and returns this, so calls can be chained, for
     * example new AccountPresenter(ctx).setLoginView(v).setAccountEventListener(l).
     */
    public AccountPresenter setLoginView(LoginView listener) {
        this.loginView = listener;
        return this;
    }

    public AccountPresenter setFindPswView(FindPswView listener) {
        this.findPswView = listener;
        return this;
    }

    public AccountPresenter setAccountEventListener(AccountEventListener listener) {
        this.accountEventListener = listener;
        return this;
    }

    public AccountPresenter setPhoneLoginListener(PhoneLoginListener listener) {
        this.phoneLoginListener = listener;
        return this;
    }

    public AccountPresenter setBindPhoneView(BindPhoneView listener) {
        this.bindPhoneView = listener;
        return this;
    }

    public AccountPresenter setPayPswListener(PayPswListener listener) {
        this.payPswListener = listener;
        return this;
    }

    public AccountPresenter setGetPswListener(GetPswListener listener) {
        this.getPswListener = listener;
        return this;
    }

    public AccountPresenter setBindView(BindView listener) {
        this.bindView = listener;
        return this;
    }

    public AccountPresenter setAmountListener(AmountListener listener) {
        this.amountListener = listener;
        return this;
    }

    public AccountPresenter setResetView(ResetView listener) {
        this.resetView = listener;
        return this;
    }

    public AccountPresenter setChangePwdView(ChangePwdView listener) {
        this.changePwdView = listener;
        return this;
    }

    public AccountPresenter setProfileView(ProfileView listener) {
        this.profileView = listener;
        return this;
    }

    @Override
    public void loginWithAccount(final Account account) {
        if (account == null || account.getPlatform() == null) return;
        this.loginView.showProgress(getString("shunbsdk_witgame_msg_logining"));
        PayManager.getInstance().getLoginResult().setStatus(LoginResult.Status.ING);
        final Map<String, String> pairs = new HashMap<>();
        pairs.put("token", account.getToken());
        this.apiClient.loginByToken(pairs, new ResponseCallback<AccountResponse>() {
            @Override
            public void onResponse(AccountResponse record) {
                // Flags the response as coming from a token login before it is handed on.
                record.setByToken(true);
                if (!record.isSuccess()) {
                    // After a failed token login, the stored token for this platform id and uid is
                    // cleared through AccountManager before the failure is reported.
                    AccountManager.getInstance(context).clearToken(account.getPlatformId(), account.getUid());
                }
                handleLoginResult(record, account.getPlatform(), account.getPassword(), account.isAutoLogin(), account.isLastLogin(), account.getUserData(), account.getNickName());
            }
        });
    }

    @Override
    public void loginWithPassword(final String username, final String password, final boolean autoLogin, final boolean savePassword) {
        this.loginView.showProgress(getString("shunbsdk_witgame_msg_logining"));
        PayManager.getInstance().getLoginResult().setStatus(LoginResult.Status.ING);
        final Map<String, String> pairs = new HashMap<>();
        pairs.put("username", username == null ? "" : username.trim());
        pairs.put("pwd", password == null ? "" : password.trim());
        this.apiClient.loginByPassword(pairs, new ResponseCallback<AccountResponse>() {
            @Override
            public void onResponse(AccountResponse record) {
                handleLoginResult(record, Platform.SDK_ACCOUNT_PSW, password == null ? "" : password.trim(), autoLogin, savePassword, "", "");
            }
        });
    }

    @Override
    public void loginWithWechatToken(String token) {
        this.loginView.showProgress(getString("shunbsdk_witgame_msg_logining"));
        PayManager.getInstance().getLoginResult().setStatus(LoginResult.Status.ING);
        final Map<String, String> pairs = new HashMap<>();
        pairs.put("token", token);
        this.apiClient.loginByWechatToken(pairs, new ResponseCallback<AccountResponse>() {
            @Override
            public void onResponse(AccountResponse record) {
                handleLoginResult(record, Platform.SDK_WX, "", true, true, "", "");
            }
        });
    }

    @Override
    public void loginWithWechatCode(String code) {
        this.loginView.showProgress(getString("shunbsdk_witgame_msg_logining"));
        PayManager.getInstance().getLoginResult().setStatus(LoginResult.Status.ING);
        final Map<String, String> pairs = new HashMap<>();
        pairs.put("code", code);
        this.apiClient.loginByWechatCode(pairs, new ResponseCallback<AccountResponse>() {
            @Override
            public void onResponse(AccountResponse record) {
                // Only a successful code login stores the returned WeChat token in PayManager. On
                // failure, handleLoginResult resets it to an empty string because the platform is
                // SDK_WX.
                if (record.isSuccess()) {
                    PayManager.getInstance().setWxToken(record.getWxToken());
                }
                handleLoginResult(record, Platform.SDK_WX, "", true, true, "", "");
            }
        });
    }

    @Override
    public void loginWithWechatAccessToken(String token) {
        this.loginView.showProgress(getString("shunbsdk_witgame_msg_logining"));
        PayManager.getInstance().getLoginResult().setStatus(LoginResult.Status.ING);
        final Map<String, String> pairs = new HashMap<>();
        pairs.put("token", token);
        this.apiClient.loginByWechatAccessToken(pairs, new ResponseCallback<AccountResponse>() {
            @Override
            public void onResponse(AccountResponse record) {
                handleLoginResult(record, Platform.SDK_WX, "", true, true, "", "");
            }
        });
    }

    @Override
    public void loginWithQq(String qqAppId, String openId, String accessToken) {
        this.loginView.showProgress(getString("shunbsdk_witgame_msg_logining"));
        PayManager.getInstance().getLoginResult().setStatus(LoginResult.Status.ING);
        final Map<String, String> pairs = new HashMap<>();
        pairs.put("qqAppId", qqAppId);
        pairs.put("openId", openId);
        pairs.put("accessToken", accessToken);
        this.apiClient.loginByQq(pairs, new ResponseCallback<AccountResponse>() {
            @Override
            public void onResponse(AccountResponse record) {
                handleLoginResult(record, Platform.SDK_QQ, "", true, true, "", "");
            }
        });
    }

    @Override
    public void loginWithBoxWechat(String userData, String nickName) {
        loginByThirdParty(Platform.BOX7724_WX, userData, nickName);
    }

    @Override
    public void loginWithBoxQq(String userData, String nickName) {
        loginByThirdParty(Platform.BOX7724_QQ, userData, nickName);
    }

    @Override
    public void loginWithBoxSina(String userData, String nickName) {
        loginByThirdParty(Platform.BOX7724_SINA, userData, nickName);
    }

    @Override
    public void loginWithBoxQuick(String userData, String nickName) {
        loginByThirdParty(Platform.BOX7724_QUICK, userData, nickName);
    }

    @Override
    public void loginWithPhoneCode(String mobile, String code) {
        this.loginView.showProgress(getString("shunbsdk_witgame_msg_reging"));
        final Map<String, String> pairs = new HashMap<>();
        pairs.put("mobile", mobile);
        pairs.put("code", code);
        this.apiClient.loginByPhoneCode(pairs, new ResponseCallback<AccountResponse>() {
            @Override
            public void onResponse(AccountResponse record) {
                loginView.dismissProgress();
                handleLoginResult(record, Platform.SDK_PHONE_CODE, "", false, true, "", "");
            }
        });
    }

    /**
     * A null or blank userData is rejected with a toast before any progress is shown or any status
     * changes. In that case no request is sent and loginView hears nothing.
     */
    private void loginByThirdParty(final Platform platform, final String userData, final String nickName) {
        if (userData == null || userData.trim().isEmpty()) {
            ToastUtils.show(context, "user_data is null");
            return;
        }
        this.loginView.showProgress(getString("shunbsdk_witgame_msg_logining"));
        PayManager.getInstance().getLoginResult().setStatus(LoginResult.Status.ING);
        final Map<String, String> pairs = new HashMap<>();
        // login_type expected by the server for each box platform
        int type = -1;
        if (platform == Platform.BOX7724_QQ) {
            type = 1;
        } else if (platform == Platform.BOX7724_WX) {
            type = 2;
        } else if (platform == Platform.BOX7724_SINA) {
            type = 3;
        } else if (platform == Platform.BOX7724_QUICK) {
            type = 4;
        }
        // A platform outside the four box platforms would keep type -1 and send "-1".
        // BOX7724_SINA, for example, sends "3".
        pairs.put("login_type", "" + type);
        pairs.put("user_data", userData);
        this.apiClient.loginByBox(pairs, new ResponseCallback<AccountResponse>() {
            @Override
            public void onResponse(AccountResponse record) {
                // The caller's userData and nickName are kept with the saved account, and
                // autoLogin is false.
                handleLoginResult(record, platform, "", false, true, userData, nickName);
            }
        });
    }

    @Override
    public void bindPhone(String uid, String mobile, String code) {
        this.bindPhoneView.showProgress(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> pairs = new HashMap<>();
        pairs.put("uid", uid);
        pairs.put("mobile", mobile);
        pairs.put("code", code);
        this.apiClient.bindPhone(pairs, new ResponseCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse record) {
                bindPhoneView.dismissProgress();
                bindPhoneView.onBindResult(record);
            }
        });
    }

    @Override
    public void resetPassword(String mobile, String code, String newPassword) {
        this.findPswView.showProgress(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> pairs = new HashMap<>();
        pairs.put("mobile", mobile);
        pairs.put("code", code);
        pairs.put("newpwd", newPassword);
        this.apiClient.resetPassword(pairs, new ResponseCallback<PayNoticeResult>() {
            @Override
            public void onResponse(PayNoticeResult record) {
                findPswView.dismissProgress();
                findPswView.onPasswordResetResult(record);
            }
        });
    }

    @Override
    public void register(String username, String password) {
        this.accountEventListener.showProgress(getString("shunbsdk_witgame_msg_reging"));
        Map<String, String> pairs = new HashMap<>();
        pairs.put("username", username);
        pairs.put("pwd", password);
        this.apiClient.register(pairs, new ResponseCallback<LoginEvent>() {
            @Override
            public void onResponse(LoginEvent record) {
                accountEventListener.dismissProgress();
                if (record.isSuccess()) {
                    PayManager.getInstance().reportRegister(record.getUid());
                    accountEventListener.onRegisterResult(record);
                } else {
                    showToast(record.getMsg());
                }
            }
        });
    }

    @Override
    public void loadKefuInfo() {
        this.loginView.showProgress(getString("shunbsdk_witgame_msg_loading"));
        final Map<String, String> pairs = new HashMap<>();
        this.apiClient.getKefuInfo(pairs, new ResponseCallback<KefuInfo>() {
            @Override
            public void onResponse(KefuInfo record) {
                loginView.dismissProgress();
                loginView.onKefuInfo(record);
            }
        });
    }

    @Override
    public void sendLoginCode(String mobile) {
        this.phoneLoginListener.showProgress(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> pairs = new HashMap<>();
        pairs.put("mobile", mobile);
        pairs.put("type", "9");
        this.apiClient.sendSmsCode(pairs, new ResponseCallback<PayNoticeResult>() {
            @Override
            public void onResponse(PayNoticeResult record) {
                phoneLoginListener.dismissProgress();
                phoneLoginListener.onSmsResult(record);
            }
        });
    }

    @Override
    public void sendFindPasswordCode(String mobile) {
        this.findPswView.showProgress(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> pairs = new HashMap<>();
        pairs.put("mobile", mobile);
        pairs.put("type", "2");
        this.apiClient.sendSmsCode(pairs, new ResponseCallback<PayNoticeResult>() {
            @Override
            public void onResponse(PayNoticeResult record) {
                findPswView.dismissProgress();
                findPswView.onSmsCodeSent(record);
            }
        });
    }

    @Override
    public void sendBindPhoneCode(String mobile) {
        this.bindPhoneView.showProgress(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> pairs = new HashMap<>();
        pairs.put("mobile", mobile);
        pairs.put("type", "5");
        this.apiClient.sendSmsCode(pairs, new ResponseCallback<PayNoticeResult>() {
            @Override
            public void onResponse(PayNoticeResult record) {
                bindPhoneView.dismissProgress();
                bindPhoneView.onSmsCodeSent(record);
            }
        });
    }

    @Override
    public void queryPayEvent(String cpOrder) {
        this.payPswListener.showProgress(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> pairs = new HashMap<>();
        pairs.put("cp_order", cpOrder);
        this.apiClient.queryPayEvent(pairs, new ResponseCallback<PayEventResult>() {
            @Override
            public void onResponse(PayEventResult record) {
                payPswListener.dismissProgress();
                payPswListener.onPayEventResult(record);
            }
        });
    }

    @Override
    public void checkOrder(String orderNo) {
        this.payPswListener.showProgress(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> pairs = new HashMap<>();
        // Concatenating with "" turns a null order number into the text "null" rather than a null
        // value.
        pairs.put("order_no", "" + orderNo);
        this.apiClient.checkOrder(pairs, new ResponseCallback<PayNoticeResult>() {
            @Override
            public void onResponse(PayNoticeResult record) {
                payPswListener.dismissProgress();
                payPswListener.onCheckOrderResult(record);
            }
        });
    }

    @Override
    public void certify(String userId, String realName, String idCode) {
        this.bindView.showProgress(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> pairs = new HashMap<>();
        pairs.put("userid", userId);
        pairs.put("real_name", realName);
        pairs.put("id_card", idCode);
        pairs.put("gameid", PayManager.getInstance().getInitResult().getGameId());
        this.apiClient.certify(pairs, new ResponseCallback<PayNoticeResult>() {
            @Override
            public void onResponse(PayNoticeResult record) {
                bindView.dismissProgress();
                bindView.onCertify(record);
            }
        });
    }

    @Override
    public void checkFee(float money) {
        this.bindView.showProgress(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> pairs = new HashMap<>();
        pairs.put("fee", "" + money);
        this.apiClient.checkFee(pairs, new ResponseCallback<PayNoticeResult>() {
            @Override
            public void onResponse(PayNoticeResult record) {
                bindView.dismissProgress();
                bindView.onCheckFee(record);
            }
        });
    }

    @Override
    public void payWithPassword(String orderId, String password) {
        this.payPswListener.showProgress(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> pairs = new HashMap<>();
        pairs.put("order_id", orderId);
        pairs.put("uid", PayManager.getInstance().getLoginResult().getUid());
        pairs.put("pwd", "" + password);
        this.apiClient.payWithPassword(pairs, new ResponseCallback<PayNoticeResult>() {
            @Override
            public void onResponse(PayNoticeResult record) {
                payPswListener.dismissProgress();
                payPswListener.onPayNoticeResult(record);
            }
        });
    }

    @Override
    public void initPay(PayParams params) {
        this.amountListener.showProgress(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> pairs = params.toMap();
        pairs.put("cashcoupon_code", params.getCashcouponCode());
        pairs.put("cashdiscount_code", params.getCashDiscountCode());
        this.apiClient.initPay(pairs, new ResponseCallback<PayInitResult>() {
            @Override
            public void onResponse(PayInitResult record) {
                amountListener.dismissProgress();
                amountListener.onPayInitResult(record);
            }
        });
    }


    @Override
    public void queryQibiBalance() {
        this.amountListener.showProgress(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> pairs = new HashMap<>();
        this.apiClient.getQibiBalance(pairs, new ResponseCallback<CheckCodeResponse>() {
            @Override
            public void onResponse(CheckCodeResponse record) {
                amountListener.dismissProgress();
                amountListener.onBalanceResult(record);
            }
        });
    }

    @Override
    public void sendResetCode(int type, String mobile) {
        this.resetView.showProgress(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> pairs = new HashMap<>();
        pairs.put("mobile", mobile);
        pairs.put("type", "" + type);
        this.apiClient.sendResetCode(pairs, new ResponseCallback<PayNoticeResult>() {
            @Override
            public void onResponse(PayNoticeResult record) {
                resetView.dismissProgress();
                resetView.onSendCode(record);
            }
        });
    }

    @Override
    public void verifyCode(String code, String mobile) {
        this.resetView.showProgress(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> pairs = new HashMap<>();
        pairs.put("mobile", "" + mobile);
        pairs.put("code", "" + code);
        this.apiClient.verifyCode(pairs, new ResponseCallback<CashDiscountResponse>() {
            @Override
            public void onResponse(CashDiscountResponse record) {
                resetView.dismissProgress();
                resetView.onVerifyCodeResult(record);
            }
        });

    }

    @Override
    public void changePassword(String password, String mobile, String code) {
        this.changePwdView.showProgress(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> pairs = new HashMap<>();
        pairs.put("pwd", "" + password);
        pairs.put("mobile", "" + mobile);
        pairs.put("code", "" + code);
        this.apiClient.changePassword(pairs, new ResponseCallback<PayNoticeResult>() {
            @Override
            public void onResponse(PayNoticeResult record) {
                changePwdView.dismissProgress();
                changePwdView.onChangePassword(record);
            }
        });
    }

    @Override
    public void queryCoupons(float amount) {
        this.getPswListener.showProgress(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> pairs = new HashMap<>();
        pairs.put("order_amount", "" + amount);
        this.apiClient.queryCoupons(pairs, new ResponseCallback<CanPlayResponse>() {
            @Override
            public void onResponse(CanPlayResponse record) {
                getPswListener.dismissProgress();
                getPswListener.onJuanListResult(record);
            }
        });
    }

    @Override
    public void loadProfile(final LoginResult result){
        this.profileView.showProgress(getString("shunbsdk_witgame_msg_processing"));
        final HashMap<String, String> pairs = new HashMap<>();
        apiClient.getOrders(pairs, new ResponseCallback<OrderResponse>() {
            @Override
            public void onResponse(OrderResponse record) {
                profileView.dismissProgress();
                record.setLoginResult(result);
                profileView.onOrderResponse(record);
            }
        });
    }

    @Override
    public void payWithBalance(PayParams params) {
        this.getPswListener.showProgress(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> pairs = params.toMap();
        pairs.put("cashcoupon_code", params.getCashcouponCode());
        pairs.put("cashdiscount_code", params.getCashDiscountCode());
        this.apiClient.payWithBalance(pairs, new ResponseCallback<CertifyResponse>() {
            @Override
            public void onResponse(CertifyResponse record) {
                getPswListener.dismissProgress();
                getPswListener.onPayFinished(record);
            }
        });
    }

    @Override
    public void queryDiscount(float amount) {
        this.getPswListener.showProgress(getString("shunbsdk_witgame_msg_processing"));
        Map<String, String> pairs = new HashMap<>();
        pairs.put("order_amount", "" + amount);
        this.apiClient.queryDiscount(pairs, new ResponseCallback<DiscountResult>() {
            @Override
            public void onResponse(DiscountResult record) {
                getPswListener.dismissProgress();
                getPswListener.onDiscountResult(record);
            }
        });
    }

    /**
     * Turns any login response, successful or not, into the LoginResult that PayManager holds. On
     * success it saves the account, sets the current uid, reports new users as registrations and
     * reports the login. After a failed WeChat login it resets the stored WeChat token to an empty
     * string.
     */
    private void handleLoginResult(AccountResponse record, Platform platform, String password, boolean autoLogin, boolean isLastLogin, String userData, String nickName) {
        // box logins take the nick name passed in by the caller
        boolean isAuth = Platform.BOX7724_QQ == platform || Platform.BOX7724_WX == platform || Platform.BOX7724_SINA == platform;
        LoginResult data = new LoginResult();
        data.setStatus(record.isSuccess() ? LoginResult.Status.SECCUSS : LoginResult.Status.FAIL);
        data.setCode(record.getCode());
        data.setErrorMsg(record.getMsg());
        data.setUid(record.getUid());
        data.setUserName(record.getUserName());
        // BOX7724_QUICK is not in isAuth, so a quick box login keeps the nick name from the server
        // response.
        data.setNickName(isAuth ? nickName : record.getNickName());
        data.setAvatar(record.getAvatar());
        data.setToken(record.getToken());
        data.setPlatform(platform);
        data.setChannelUid(record.getChannelUid());
        data.setChannelId(record.getChannelId());
        data.setMobile(record.getMobile());
        data.setShowActivity(record.getShowActivity());
        data.setLoginByToken(record.getLoginByToken());

        // The previous login result is replaced even on failure, so a failed attempt leaves
        // PayManager with status FAIL.
        PayManager.getInstance().setLoginResult(data);
        // The real-name and bind-mobile flags can only be true after a successful login. A failure
        // clears both.
        PayManager.getInstance().setNeedRealName(record.isSuccess() && record.isNeedRealName());
        PayManager.getInstance().setNeedBindMobile(record.isSuccess() && record.isNeedBindMobile());
        if (data.isSeccuss()) {
            // Stays 0 unless a stored password or phone-code account matches, and is always 0 for
            // other platforms.
            int parentId = 0;
            // reuse the parent id of a stored password or phone account with the same uid
            if (platform == Platform.SDK_ACCOUNT_PSW || platform == Platform.SDK_PHONE_CODE) {
                // Only the first stored password or phone-code account with the same uid is used.
                // For example, a phone-code login for uid 42 picks up the parent id of a stored
                // password account for uid 42.
                for (Account account : this.dataStore.getAccounts()) {
                    if ((account.getPlatformId() == Platform.SDK_ACCOUNT_PSW.getId() || account.getPlatformId() == Platform.SDK_PHONE_CODE.getId()) && account.getUid().equals(record.getUid())) {
                        parentId = account.getParentId();
                        break;
                    }
                }
            }
            // The saved account takes the nick name resolved above, and its login time is in whole
            // seconds (1700000000123 ms becomes 1700000000).
            Account account = new Account();
            account.setUid(record.getUid())
                    .setUserName(record.getUserName())
                    .setPassword(password)
                    .setUserData(userData)
                    .setNickName(data.getNickName())
                    .setAvatar(record.getAvatar())
                    .setToken(record.getToken())
                    .setAutoLogin(autoLogin)
                    .setLastLogin(isLastLogin)
                    .setLoginTime(System.currentTimeMillis() / 1000)
                    .setPlatform(platform)
                    .setParentId(parentId)
                    .setMobile(record.getMobile());
            this.dataStore.saveAccount(account);
            PayManager.getInstance().setCurrentUid(record.getUid());
            // Every new user is reported as a registration. WeChat and QQ logins also get a
            // platform-named onRegister call, while box, password and phone-code logins do not.
            if (record.isNewUser()) {
                PayManager.getInstance().reportRegister(record.getUid());
                if (platform == Platform.SDK_WX) {
                    PayManager.getInstance().getReporter().onRegister(Platform.SDK_WX.getName(), true);
                } else if (platform == Platform.SDK_QQ) {
                    PayManager.getInstance().getReporter().onRegister(Platform.SDK_QQ.getName(), true);
                }
            }
            PayManager.getInstance().getReporter().onLogin(record.getUid());
        } else if (platform == Platform.SDK_WX) {
            PayManager.getInstance().setWxToken("");
        }

        // Reached on every path, so progress is always dismissed and loginView always receives the
        // result.
        this.loginView.dismissProgress();
        this.loginView.onLoginResult(data);
    }
}
