/*
 * End-to-end tests of AccountPresenter against a server object created for each test. A single
 * RecordingView is registered as every listener, and after each presenter call view.take(name)
 * returns the argument of the named callback. server.call hits the server's own endpoints to
 * register users, seed balance and coupons, mark orders paid or block users, and server.smsCode
 * returns the code it issued for a mobile. Results are checked against the returned objects, the
 * accounts AccountManager saved and the events PayManager's reporter collected.
 */
package com.talvavia.sdk.witgame.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talvavia.sdk.witgame.PayManager;
import com.talvavia.sdk.witgame.api.ApiFacade;
import com.talvavia.sdk.witgame.api.bean.response.BaseResponse;
import com.talvavia.sdk.witgame.api.bean.response.CanPlayResponse;
import com.talvavia.sdk.witgame.api.bean.response.CashCouponResponse;
import com.talvavia.sdk.witgame.api.bean.response.CheckCodeResponse;
import com.talvavia.sdk.witgame.api.bean.response.DiscountResult;
import com.talvavia.sdk.witgame.api.bean.response.KefuInfo;
import com.talvavia.sdk.witgame.api.bean.response.LoginEvent;
import com.talvavia.sdk.witgame.api.bean.response.OrderResponse;
import com.talvavia.sdk.witgame.api.bean.response.PayEventResult;
import com.talvavia.sdk.witgame.api.bean.response.PayInitResult;
import com.talvavia.sdk.witgame.api.bean.response.PayNoticeResult;
import com.talvavia.sdk.witgame.data.AccountManager;
import com.talvavia.sdk.witgame.data.database.Platform;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.entity.PayParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountPresenterTest {
    private Context context;
    /**
     * Created fresh in setUp and stopped in tearDown, so each test starts with its own server.
     */
    private StandInServer server;
    private RecordingView view;
    private AccountPresenter presenter;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = new StandInServer(context);
        view = new RecordingView();
        // The same RecordingView takes every listener role, so any callback the presenter makes is
        // recorded there.
        presenter = new AccountPresenter(context).setLoginView(view).setPhoneLoginListener(view)
                .setFindPswView(view).setBindPhoneView(view).setBindView(view).setResetView(view)
                .setChangePwdView(view).setAmountListener(view).setGetPswListener(view)
                .setPayPswListener(view).setAccountEventListener(view).setProfileView(view);
    }

    @After
    public void tearDown() {
        server.server.stop();
    }

    private LoginResult passwordLogin(String name, String password) throws Exception {
        // Returns the LoginResult the presenter passed to onLoginResult for this attempt.
        presenter.loginWithPassword(name, password, true, true);
        return view.take("onLoginResult");
    }

    private String register(String name, String password) throws Exception {
        // Registers straight through the server's endpoint rather than the presenter, and returns
        // the new uid from its reply.
        return server.call("user/register?username=" + name + "&pwd=" + password).getString("uid");
    }

    private LoginResult phoneLogin(String mobile) throws Exception {
        presenter.sendLoginCode(mobile);
        assertTrue(view.<PayNoticeResult>take("onSmsResult").isSuccess());
        // Logs in with the code the server issued for this mobile, read after the send reported
        // success.
        presenter.loginWithPhoneCode(mobile, server.smsCode(mobile, "9"));
        return view.take("onLoginResult");
    }

    private List<Account> saved(Platform platform) {
        // Reads what AccountManager stored, to check what a login saved locally.
        return AccountManager.getInstance(context).getAccounts(platform);
    }

    private List<String> reported() {
        // Events collected by PayManager's reporter, as strings such as "login:" plus a uid.
        return PayManager.getInstance().getReporter().getEvents();
    }

    @Test
    public void passwordLogin() throws Exception {
        String uid = register("alice", "secret1");
        LoginResult wrong = passwordLogin("alice", "nope");
        assertEquals(LoginResult.Status.FAIL, wrong.getStatus());
        assertEquals("用户名或密码错误", wrong.getErrorMsg());
        // A failed login saves no account.
        assertTrue(saved(Platform.SDK_ACCOUNT_PSW).isEmpty());

        LoginResult ok = passwordLogin("alice", "secret1");
        assertEquals(LoginResult.Status.SECCUSS, ok.getStatus());
        assertEquals(uid, ok.getUid());
        assertFalse(ok.getToken().isEmpty());
        // The exact same object is kept as the current login in PayManager.
        assertSame(ok, PayManager.getInstance().getLoginResult());
        Account account = saved(Platform.SDK_ACCOUNT_PSW).get(0);
        assertEquals(uid, account.getUid());
        // The saved account holds the uid, the password as typed and the same token the login
        // returned.
        assertEquals("secret1", account.getPassword());
        assertEquals(ok.getToken(), account.getToken());
        assertTrue(reported().contains("login:" + uid));
        assertEquals("正在登录…", view.progress.get(0));
        assertEquals(0, view.shown);
    }

    @Test
    public void storedParentIdIsKeptAtTheNextLogin() throws Exception {
        register("alice", "secret1");
        passwordLogin("alice", "secret1");
        // parentId is changed only locally, and the next login's save must keep it.
        AccountManager.getInstance(context).saveAccount(saved(Platform.SDK_ACCOUNT_PSW).get(0).setParentId(7));
        passwordLogin("alice", "secret1");
        assertEquals(7, saved(Platform.SDK_ACCOUNT_PSW).get(0).getParentId());
    }

    @Test
    public void tokenLoginAndRejectedTokenClearsIt() throws Exception {
        register("alice", "secret1");
        passwordLogin("alice", "secret1");
        Account first = saved(Platform.SDK_ACCOUNT_PSW).get(0);
        presenter.loginWithAccount(first);
        LoginResult byToken = view.take("onLoginResult");
        assertTrue(byToken.isSeccuss());
        assertTrue(byToken.isLoginByToken());

        passwordLogin("alice", "secret1"); // the server issues a new token, the first one is void
        // The server rejects the old token, so the login fails and the saved account's token is
        // cleared to "".
        presenter.loginWithAccount(first);
        LoginResult rejected = view.take("onLoginResult");
        assertEquals(LoginResult.Status.FAIL, rejected.getStatus());
        assertEquals("", saved(Platform.SDK_ACCOUNT_PSW).get(0).getToken());
    }

    @Test
    public void wechatQqAndBoxLogins() throws Exception {
        presenter.loginWithWechatCode("wx-code-1");
        LoginResult wx = view.take("onLoginResult");
        assertTrue(wx.isSeccuss());
        assertEquals(Platform.SDK_WX, wx.getPlatform());
        // The wxToken the server issued for this code is used for a token login, which must reach
        // the same uid; a made-up token fails.
        String wxToken = server.call("user/login_wx_code?code=wx-code-1").getString("wxToken");
        presenter.loginWithWechatToken(wxToken);
        assertEquals(wx.getUid(), view.<LoginResult>take("onLoginResult").getUid());
        presenter.loginWithWechatToken("forged");
        assertFalse(view.<LoginResult>take("onLoginResult").isSeccuss());

        presenter.loginWithWechatAccessToken("access-1");
        assertTrue(view.<LoginResult>take("onLoginResult").isSeccuss());
        presenter.loginWithQq("qq-app", "open-1", "qq-token");
        LoginResult qq = view.take("onLoginResult");
        assertEquals(Platform.SDK_QQ, qq.getPlatform());
        // The QQ and WeChat logins each report a register_method event with true.
        assertTrue(reported().contains("register_method:qq,true"));
        assertTrue(reported().contains("register_method:wechat,true"));

        presenter.loginWithBoxSina("sina-data", "新浪昵称");
        // Sina box login keeps the nickname passed in, and the saved account stores both the user
        // data and the nickname.
        assertEquals("新浪昵称", view.<LoginResult>take("onLoginResult").getNickName());
        presenter.loginWithBoxQuick("quick-data", "盒子昵称");
        LoginResult quick = view.take("onLoginResult");
        assertTrue(quick.isSeccuss());
        // Quick box login succeeds, but its nickname is not the one passed in.
        assertNotEquals("盒子昵称", quick.getNickName());
        Account sina = saved(Platform.BOX7724_SINA).get(0);
        assertEquals("sina-data", sina.getUserData());
        assertEquals("新浪昵称", sina.getNickName());

        int before = view.progress.size();
        // Blank user data is refused before any request: a toast is shown and no progress message
        // is added.
        presenter.loginWithBoxQq(" ", "x");
        assertEquals("user_data is null", ShadowToast.getTextOfLatestToast());
        assertEquals(before, view.progress.size());
    }

    @Test
    public void phoneCodeLoginRegistersANewPhone() throws Exception {
        String mobile = "13900000001";
        presenter.sendLoginCode(mobile);
        assertTrue(view.<PayNoticeResult>take("onSmsResult").isSuccess());
        String code = server.smsCode(mobile, "9");
        // Picks a code that surely differs from the issued one: "111111" if the real code is
        // "000000", else "000000".
        presenter.loginWithPhoneCode(mobile, code.equals("000000") ? "111111" : "000000");
        assertEquals(LoginResult.Status.FAIL, view.<LoginResult>take("onLoginResult").getStatus());

        presenter.loginWithPhoneCode(mobile, code);
        LoginResult ok = view.take("onLoginResult");
        assertTrue(ok.isSeccuss());
        // A new phone registers through this login, counts as bound, reports exactly one register
        // event and saves the mobile.
        assertTrue(ok.isBindPhone());
        assertEquals(Platform.SDK_PHONE_CODE, ok.getPlatform());
        assertEquals(1, Collections.frequency(reported(), "register:" + ok.getUid()));
        assertEquals(mobile, saved(Platform.SDK_PHONE_CODE).get(0).getMobile());
    }

    @Test
    public void registerReachesTheListenerAndATakenNameToasts() throws Exception {
        presenter.register("bob", "secret2");
        LoginEvent event = view.take("onRegister");
        assertTrue(event.isSuccess());
        assertTrue(reported().contains("register:" + event.getUid()));
        assertEquals("正在注册…", view.progress.get(0));

        presenter.register("bob", "secret3");
        // A taken name gets only a toast, awaited here, and no further onRegister call.
        StandInServer.await(() -> "用户名已被注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(view.got.containsKey("onRegister"));
    }

    @Test
    public void bindPhoneThenFindPassword() throws Exception {
        register("carol", "secret1");
        LoginResult login = passwordLogin("carol", "secret1");
        assertFalse(login.isBindPhone());
        String mobile = "13700000002";
        presenter.sendBindPhoneCode(mobile);
        assertTrue(view.<PayNoticeResult>take("onSmsCodeSent").isSuccess());
        // A wrong code fails the binding; the issued code then binds the mobile to carol's uid.
        presenter.bindPhone(login.getUid(), mobile, "bad");
        assertFalse(view.<BaseResponse>take("onBindResult").isSuccess());
        presenter.bindPhone(login.getUid(), mobile, server.smsCode(mobile, "5"));
        assertTrue(view.<BaseResponse>take("onBindResult").isSuccess());

        presenter.sendFindPasswordCode(mobile);
        assertTrue(view.<PayNoticeResult>take("onSmsCodeSent").isSuccess());
        // The reset goes by mobile, so it needs the binding above; afterwards only the new
        // password logs in, and the login carries the mobile.
        presenter.resetPassword(mobile, server.smsCode(mobile, "2"), "newpass1");
        assertTrue(view.<PayNoticeResult>take("onPasswordResetResult").isSuccess());
        assertFalse(passwordLogin("carol", "secret1").isSeccuss());
        LoginResult again = passwordLogin("carol", "newpass1");
        assertTrue(again.isSeccuss());
        assertEquals(mobile, again.getMobile());
    }

    @Test
    public void customerServiceLists() throws Exception {
        presenter.loadKefuInfo();
        KefuInfo info = view.take("onKefuInfo");
        assertTrue(info.isSuccess());
        // Checks the first entry of each customer-service list the server returns.
        assertEquals("800012345", info.getQqList().get(0));
        assertEquals("4000123456", info.getPhoneList().get(0));
    }

    private int loginStatus() throws Exception {
        // A one-element array lets the callback lambda store its result, and await waits until it
        // is set.
        CashCouponResponse[] got = new CashCouponResponse[1];
        ApiFacade.getInstance(context).getLoginStatus(new HashMap<>(), r -> got[0] = r);
        StandInServer.await(() -> got[0] != null);
        return got[0].getCode();
    }

    @Test
    public void certifyCheckFeeAndLoginStatus() throws Exception {
        String uid = register("dave", "secret1");
        passwordLogin("dave", "secret1");
        // A game id is set on the init result before the status and fee calls.
        PayManager.getInstance().getInitResult().setGameId("g1");
        // Status codes traced here: 2 after login but before certification, 1 after it, and 0 once
        // the server blocks the user.
        assertEquals(2, loginStatus());
        presenter.checkFee(6f);
        assertFalse(view.<PayNoticeResult>take("onCheckFee").isSuccess());
        // A 16-character ID number is refused; the 18-character one is accepted, after which
        // checkFee for 6 succeeds.
        presenter.certify(uid, "张三", "1101051949123100");
        assertFalse(view.<PayNoticeResult>take("onCertify").isSuccess());
        presenter.certify(uid, "张三", "11010519491231002X");
        assertTrue(view.<PayNoticeResult>take("onCertify").isSuccess());
        assertEquals(1, loginStatus());
        presenter.checkFee(6f);
        assertTrue(view.<PayNoticeResult>take("onCheckFee").isSuccess());
        server.call("test/block?uid=" + uid);
        assertEquals(0, loginStatus());
    }

    private PayParams params(String cpOrder, String fee) {
        // Builds an order from its id and a fee given as a string, with ext derived from the id,
        // e.g. "ext-cp-1".
        return new PayParams().setCpOrder(cpOrder).setFee(fee).setExt("ext-" + cpOrder);
    }

    @Test
    public void balanceCouponsDiscountAndPayWithPassword() throws Exception {
        String mobile = "13600000003";
        String uid = phoneLogin(mobile).getUid();
        // Seeds a balance of 2000 and two coupons: 3 off from 5, and 50 off from 100.
        server.call("test/qibi?uid=" + uid + "&amount=2000");
        server.call("test/coupon?uid=" + uid + "&deduct=3&min=5");
        server.call("test/coupon?uid=" + uid + "&deduct=50&min=100");

        presenter.queryQibiBalance();
        CheckCodeResponse balance = view.take("onBalanceResult");
        assertEquals(2000, balance.getBalance());
        assertEquals(mobile, balance.getPhone());
        assertFalse(balance.isPswSet());
        presenter.queryCoupons(10f);
        CanPlayResponse coupons = view.take("onJuanListResult");
        // For an amount of 10, only the coupon with minimum 5 qualifies.
        assertEquals(1, coupons.getJuanList().size());
        assertEquals(3f, coupons.getJuanList().get(0).getDeduct(), 0.001);
        presenter.queryDiscount(10f);
        DiscountResult discount = view.take("onDiscountResult");
        // A discount of 0.9 is offered for 10; its code goes into the order below.
        assertEquals(0.9f, discount.getDiscount(), 0.001);

        // Sets the pay password through the SMS flow: send, verify, then change with the same
        // code.
        presenter.sendResetCode(3, mobile);
        assertTrue(view.<PayNoticeResult>take("onSendCode").isSuccess());
        String code = server.smsCode(mobile, "pay");
        presenter.verifyCode(code, mobile);
        assertTrue(view.<BaseResponse>take("onVerifyCodeResult").isSuccess());
        presenter.changePassword("654321", mobile, code);
        assertTrue(view.<PayNoticeResult>take("onChangePassword").isSuccess());

        // The order carries both the discount code and the coupon code, so both reductions apply
        // to the payment.
        PayParams pay = params("cp-1", "10.00").setCashDiscountCode(discount.getCashDiscountCode())
                .setCashcouponCode(coupons.getJuanList().get(0).getCode());
        presenter.initPay(pay);
        PayInitResult order = view.take("onPayInitResult");
        assertFalse(order.getPayToken().isEmpty());
        presenter.payWithPassword(order.getPayToken(), "123456");
        // A wrong pay password gives this message; the right one pays.
        assertEquals("支付密码错误", view.<PayNoticeResult>take("onPayNoticeResult").getMsg());
        presenter.payWithPassword(order.getPayToken(), "654321");
        assertTrue(view.<PayNoticeResult>take("onPayNoticeResult").isSuccess());
        presenter.queryQibiBalance();
        CheckCodeResponse after = view.take("onBalanceResult");
        // Balance is counted at 100 to the yuan, so 6 yuan comes off as 600, and the pay password
        // now counts as set.
        assertEquals(2000 - 600, after.getBalance()); // 10 × 0.9 − 3 = 6 yuan
        assertTrue(after.isPswSet());
    }

    @Test
    public void zeroAmountOrderStateEventsAndProfile() throws Exception {
        String uid = phoneLogin("13500000004").getUid();
        String coupon = server.call("test/coupon?uid=" + uid + "&deduct=5&min=0").getString("couponCode");
        // A 3.00 balance payment without a coupon fails; with a 5-off coupon that has no minimum,
        // it succeeds.
        presenter.payWithBalance(params("cp-0", "3.00"));
        assertFalse(view.<BaseResponse>take("onPayFinished").isSuccess());
        presenter.payWithBalance(params("cp-0", "3.00").setCashcouponCode(coupon));
        assertTrue(view.<BaseResponse>take("onPayFinished").isSuccess());

        presenter.initPay(params("cp-2", "30.00"));
        PayInitResult order = view.take("onPayInitResult");
        presenter.checkOrder(order.getOrderNo());
        // The unpaid order reads "未支付"; after the server marks it paid, checkOrder succeeds.
        assertEquals("未支付", view.<PayNoticeResult>take("onCheckOrderResult").getMsg());
        server.call("test/paid?order_no=" + order.getOrderNo());
        presenter.checkOrder(order.getOrderNo());
        assertTrue(view.<PayNoticeResult>take("onCheckOrderResult").isSuccess());

        presenter.queryPayEvent("cp-2");
        PayEventResult events = view.take("onPayEventResult");
        // The events for cp-2 hold its created and paid entries, in that order.
        assertEquals(List.of(order.getOrderNo() + ":created", order.getOrderNo() + ":paid"), events.getEvents());

        LoginResult current = PayManager.getInstance().getLoginResult();
        presenter.loadProfile(current);
        OrderResponse orders = view.take("onOrderResponse");
        // The profile lists two orders and hands back the same LoginResult it was given.
        assertEquals(2, orders.getOrders().size());
        assertSame(current, orders.getLoginResult());
    }
}
