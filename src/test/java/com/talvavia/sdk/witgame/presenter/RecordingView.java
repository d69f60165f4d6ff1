/*
 * RecordingView implements every SDK view and listener interface the presenter tests need, so one
 * object can be passed to any presenter. Each result callback stores its argument in a map under a
 * name string. take blocks through StandInServer.await until that name appears, then removes it.
 * The progress callbacks keep a list of messages and a counter of dialogs that are still open.
 */
package com.talvavia.sdk.witgame.presenter;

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
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.ui.listener.AccountEventListener;
import com.talvavia.sdk.witgame.ui.listener.AmountListener;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stands where the screens stand: records what the presenter hands each view callback. */
class RecordingView implements LoginView, PhoneLoginListener, FindPswView, BindPhoneView, BindView, ResetView,
        ChangePwdView, AmountListener, GetPswListener, PayPswListener, AccountEventListener, ProfileView {
    /**
     * Keyed by callback name. Only the latest value for a name is kept, so if a callback fires
     * twice before take, the first value is overwritten.
     */
    final Map<String, Object> got = new HashMap<>();
    /**
     * Every message passed to showProgress, in call order; entries are never removed.
     */
    final List<String> progress = new ArrayList<>();
    /**
     * Net count of progress dialogs: +1 per show, -1 per dismiss. For example, two shows and one
     * dismiss leave 1.
     */
    int shown;

    @SuppressWarnings("unchecked")
    <T> T take(String callback) throws InterruptedException {
        StandInServer.await(() -> got.containsKey(callback));
        return (T) got.remove(callback);
    }

    /**
     * Counts the show as well as recording the text, so a test can check that each show was later
     * dismissed.
     */
    @Override public void showProgress(String msg) { progress.add(msg); shown++; }
    @Override public void dismissProgress() { shown--; }
    @Override public void onLoginResult(LoginResult r) { got.put("onLoginResult", r); }
    @Override public void onKefuInfo(KefuInfo r) { got.put("onKefuInfo", r); }
    @Override public void onSmsResult(PayNoticeResult r) { got.put("onSmsResult", r); }
    @Override public void onSmsCodeSent(PayNoticeResult r) { got.put("onSmsCodeSent", r); }
    @Override public void onPasswordResetResult(PayNoticeResult r) { got.put("onPasswordResetResult", r); }
    @Override public void onBindResult(BaseResponse r) { got.put("onBindResult", r); }
    @Override public void onCertify(PayNoticeResult r) { got.put("onCertify", r); }
    @Override public void onCheckFee(PayNoticeResult r) { got.put("onCheckFee", r); }
    @Override public void onSendCode(PayNoticeResult r) { got.put("onSendCode", r); }
    @Override public void onVerifyCodeResult(CashDiscountResponse r) { got.put("onVerifyCodeResult", r); }
    @Override public void onChangePassword(PayNoticeResult r) { got.put("onChangePassword", r); }
    @Override public void onPayInitResult(PayInitResult r) { got.put("onPayInitResult", r); }
    @Override public void onBalanceResult(CheckCodeResponse r) { got.put("onBalanceResult", r); }
    @Override public void onJuanListResult(CanPlayResponse r) { got.put("onJuanListResult", r); }
    @Override public void onDiscountResult(DiscountResult r) { got.put("onDiscountResult", r); }
    @Override public void onPayFinished(CertifyResponse r) { got.put("onPayFinished", r); }
    @Override public void onPayNoticeResult(PayNoticeResult r) { got.put("onPayNoticeResult", r); }
    @Override public void onCheckOrderResult(PayNoticeResult r) { got.put("onCheckOrderResult", r); }
    @Override public void onPayEventResult(PayEventResult r) { got.put("onPayEventResult", r); }
    /**
     * Stored under "onRegister", not the method name, so tests must take it by that key.
     */
    @Override public void onRegisterResult(LoginEvent r) { got.put("onRegister", r); }
    @Override public void onOrderResponse(OrderResponse r) { got.put("onOrderResponse", r); }
}
