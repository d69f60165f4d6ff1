/*
 * Opens the pay screens as the SDK does for a user who is already signed in, and drives the
 * WeChat, Alipay, qibi and coupon paths against the server. Each test adds balance, coupons or a
 * pay password through server calls. It opens PayWayActivity with open(), and every PayResult the
 * SDK reports lands in results in the order it arrives. An order counts as paid only after the
 * test calls /test/paid with the order number read from the pay page URL.
 */
package com.talvavia.sdk.witgame.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talvavia.sdk.witgame.PayManager;
import com.talvavia.sdk.witgame.ShunbgnSdk;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.entity.PayParams;
import com.talvavia.sdk.witgame.entity.PayResult;
import com.talvavia.sdk.witgame.ui.LoginTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The pay screens as ShunbgnSdk.pay opens them, against the server's stand-in.
 */
public class PayWayActivityTest extends LoginTestSupport {
    /**
     * Collects each PayResult the SDK reports; tests check its size and the order of arrival.
     */
    private final List<PayResult> results = new ArrayList<>();
    private String uid, token, phone;

    /** A user of our own on the stand-in, with a bound phone, signed in. */
    @Before
    public void signIn() throws Exception {
        // Signs in through the server API, not the UI, so the tests start on the pay screens with
        // a real token.
        String name = unique("payer");
        phone = uniquePhone();
        uid = newUser(name, "secret1", phone, true);
        token = call("/user/login", "username", name, "pwd", "secret1").getString("token");
        // Setting a SECCUSS result in PayManager is what lets ShunbgnSdk.pay open the pay screen
        // for this user.
        PayManager.getInstance().setLoginResult(new LoginResult().setUid(uid).setToken(token).setStatus(LoginResult.Status.SECCUSS));
    }

    // ---- jobs ----

    @Test
    public void opensWithBalanceCouponCountAndDiscountedFee() throws Exception {
        // Seeds 500 qibi and two coupons, which the screen shows as its balance and coupon count.
        give("qibi", "amount", "500");
        give("coupon", "deduct", "3");
        give("coupon", "deduct", "5");
        PayWayActivity pay = open("10.00");
        assertEquals("余额:500", text(pay, "shunbsdk_witgame_layout_payway_pay_tview_qibi_yuer"));
        assertEquals("2可用", text(pay, "shunbsdk_witgame_layout_payway_pay_tview_youhui_msg"));
        // The 9.0 discount means 90 percent, so the 10.00 fee shows as 10.00 × 0.9 = 9.00.
        assertEquals("9.0折", text(pay, "shunbsdk_witgame_layout_payway_pay_tview_zhekou"));
        assertEquals("9.00", text(pay, "shunbsdk_witgame_layout_payway_pay_tview_money"));
        // Prints what the screen shows, for reading in the test log.
        System.out.println("pay screen up for 10.00: amount " + text(pay, "shunbsdk_witgame_layout_payway_pay_tview_money")
                + ", discount " + text(pay, "shunbsdk_witgame_layout_payway_pay_tview_zhekou")
                + ", coupons " + text(pay, "shunbsdk_witgame_layout_payway_pay_tview_youhui_msg")
                + ", qibi " + text(pay, "shunbsdk_witgame_layout_payway_pay_tview_qibi_yuer"));
    }

    @Test
    public void wechatOrderPaysOnlyWhenMarkedPaid() throws Exception {
        PayWayActivity pay = open("6.00");
        click(pay, "shunbsdk_witgame_layout_payway_pay_view_wx");
        PayActivity wx = startedPayActivity(pay);
        WebView web = (WebView) view(wx, "shunbsdk_witgame_pay_webview");
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The WeChat choice opens PayActivity on the server's pay page, with an order number
        // starting with SO.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("page/pay?order_no=SO"));
        // Cancelling an unpaid page reports FAIL and closes the page.
        click(wx, "shunbsdk_witgame_pay_tview_cancel");
        waitFor(() -> results.size() == 1);
        assertEquals(PayResult.Status.FAIL, results.get(0).getStatus());
        assertTrue(wx.isFinishing());

        // A second pay call is needed because the first pay screen has already reported its
        // result.
        ShunbgnSdk.getInstance().pay(host, params("6.00"), results::add);
        pay = Robolectric.buildActivity(PayWayActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        click(pay, "shunbsdk_witgame_layout_payway_pay_view_alipay");
        PayActivity ali = startedPayActivity(pay);
        WebView web2 = (WebView) view(ali, "shunbsdk_witgame_pay_webview");
        waitFor(() -> shadowOf(web2).getLastLoadedUrl() != null);
        String url = shadowOf(web2).getLastLoadedUrl();
        // The regex keeps what follows order_no= up to the next &; for
        // "page/pay?order_no=SO12&x=1" it gives SO12.
        call("/test/paid", "order_no", url.replaceAll(".*order_no=([^&]+).*", "$1"));
        // Back after the order is marked paid reports SECCUSS, not a failure.
        ali.onBackPressed();
        waitFor(() -> results.size() == 2);
        assertEquals(PayResult.Status.SECCUSS, results.get(1).getStatus());
    }

    @Test
    public void qibiSetsPayPasswordThenPays() throws Exception {
        give("qibi", "amount", "100");
        // 0.29 yuan is 28.999... × 100 in binary: the count must still read 29
        PayWayActivity pay = open("0.29");
        click(pay, "shunbsdk_witgame_layout_payway_pay_view_qibi");
        String set = "shunbsdk_witgame_layout_payway_setpaypsw";
        // With no pay password set yet, choosing qibi shows the set-password step first.
        assertTrue(view(pay, "shunbsdk_witgame_payway_view_setpaypsw").isShown());
        click(pay, set + "_btn_getyzm");
        waitFor(() -> sms(phone, "pay") != null);
        // Picks whichever of 000000 and 111111 differs from the real code, so the first try is
        // always wrong.
        type(pay, set + "_edit_yzm", "000000".equals(sms(phone, "pay")) ? "111111" : "000000");
        click(pay, set + "_btn_next");
        waitFor(() -> view(pay, set + "_tview_error_yzm").isShown());
        assertEquals("验证码错误", text(pay, set + "_tview_error_yzm"));
        type(pay, set + "_edit_yzm", sms(phone, "pay"));
        click(pay, set + "_btn_next");
        waitFor(() -> view(pay, set + "_view_2").isShown());
        type(pay, set + "_edit_psw", "pay123");
        type(pay, set + "_edit_psw_re", "pay124");
        click(pay, set + "_btn_ok");
        // Mismatched entries fail locally with an error line; nothing is sent.
        assertEquals("两次输入的密码不一致", text(pay, set + "_tview_error"));
        type(pay, set + "_edit_psw_re", "pay123");
        click(pay, set + "_btn_ok");
        waitFor(() -> view(pay, "shunbsdk_witgame_payway_view_pay_qibi").isShown());
        // 0.29 yuan shows as 29 qibi, one hundred per yuan.
        assertEquals("29", text(pay, "shunbsdk_witgame_layout_payway_pay_qibi_tview_money"));

        String qibi = "shunbsdk_witgame_layout_payway_pay_qibi";
        // Spaces alone count as empty.
        type(pay, qibi + "_edit_psw", "  ");
        click(pay, qibi + "_btn_pay");
        assertEquals("密码不能为空", text(pay, qibi + "_tview_error"));
        // A password with a leading space is refused locally.
        type(pay, qibi + "_edit_psw", " pay123");
        click(pay, qibi + "_btn_pay");
        assertEquals("首尾不能存在空格", text(pay, qibi + "_tview_error"));
        type(pay, qibi + "_edit_psw", "wrong1");
        click(pay, qibi + "_btn_pay");
        waitFor(() -> view(pay, qibi + "_tview_error").isShown());
        assertEquals("支付密码错误", text(pay, qibi + "_tview_error"));
        type(pay, qibi + "_edit_psw", "pay123");
        click(pay, qibi + "_btn_pay");
        waitFor(() -> results.size() == 1);
        assertEquals(PayResult.Status.SECCUSS, results.get(0).getStatus());
        // The balance on the server drops from 100 to 100 − 29 = 71 after the payment.
        assertEquals(71, call("/qibi/balance", "uid", uid, "token", token).getInt("balance"));
    }

    @Test
    public void forgottenPayPasswordIsReplacedAndPays() throws Exception {
        give("qibi", "amount", "1000");
        // A pay password already exists, so choosing qibi goes straight to the password entry.
        setPayPassword("old111");
        PayWayActivity pay = open("5.00");
        click(pay, "shunbsdk_witgame_layout_payway_pay_view_qibi");
        String qibi = "shunbsdk_witgame_layout_payway_pay_qibi";
        waitFor(() -> view(pay, "shunbsdk_witgame_payway_view_pay_qibi").isShown());
        // The forgot link swaps to the reset flow inside the same activity.
        click(pay, qibi + "_tview_getpaypsw");
        String get = "shunbsdk_witgame_layout_payway_getpaypsw";
        assertTrue(view(pay, "shunbsdk_witgame_payway_view_getpaypsw").isShown());
        click(pay, get + "_btn_getyzm");
        waitFor(() -> sms(phone, "pay") != null);
        type(pay, get + "_edit_yzm", sms(phone, "pay"));
        click(pay, get + "_btn_next");
        waitFor(() -> view(pay, get + "_view_2").isShown());
        type(pay, get + "_edit_psw", "new222");
        type(pay, get + "_edit_psw_re", "new222");
        click(pay, get + "_btn_ok");
        // After a reset the screen returns to qibi payment, and the new password is used at once.
        waitFor(() -> view(pay, "shunbsdk_witgame_payway_view_pay_qibi").isShown());
        type(pay, qibi + "_edit_psw", "new222");
        click(pay, qibi + "_btn_pay");
        waitFor(() -> results.size() == 1);
        assertEquals(PayResult.Status.SECCUSS, results.get(0).getStatus());
    }

    @Test
    public void tooLittleQibiRechargesThenPays() throws Exception {
        // No qibi was given, so the balance of 0 cannot cover the fee and the recharge view
        // appears.
        setPayPassword("pay123");
        PayWayActivity pay = open("1.00");
        click(pay, "shunbsdk_witgame_layout_payway_pay_view_qibi");
        assertTrue(view(pay, "shunbsdk_witgame_payway_view_recharge").isShown());
        ViewGroup prices = (ViewGroup) view(pay, "shunbsdk_witgame_layout_payway_recharge_view_prices");
        // Six price slots are shown; the last one is the custom amount.
        assertEquals(6, prices.getChildCount());
        // the custom slot, empty, counts as 0
        prices.getChildAt(5).performClick();
        click(pay, "shunbsdk_witgame_layout_payway_recharge_btn_recharge");
        assertEquals("支付金额至少1元", ShadowToast.getTextOfLatestToast());
        // The first price with WeChat, the default, is refused because WeChat is not installed.
        prices.getChildAt(0).performClick();
        click(pay, "shunbsdk_witgame_layout_payway_recharge_btn_recharge");
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        click(pay, "shunbsdk_witgame_layout_payway_recharge_view_alipay");
        click(pay, "shunbsdk_witgame_layout_payway_recharge_btn_recharge");
        PayActivity unpaid = startedPayActivity(pay);
        waitFor(() -> shadowOf((WebView) view(unpaid, "shunbsdk_witgame_pay_webview")).getLastLoadedUrl() != null);
        // Going back without payment only toasts and sends nothing to the game, so the pay screen
        // stays open for another try.
        unpaid.onBackPressed();
        waitFor(() -> "未查询到支付结果".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(results.isEmpty());

        // The Alipay choice is kept, so tapping recharge again opens a new order.
        click(pay, "shunbsdk_witgame_layout_payway_recharge_btn_recharge");
        PayActivity paid = startedPayActivity(pay);
        WebView web = (WebView) view(paid, "shunbsdk_witgame_pay_webview");
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        call("/test/paid", "order_no", shadowOf(web).getLastLoadedUrl().replaceAll(".*order_no=([^&]+).*", "$1"));
        paid.onBackPressed();
        waitFor(() -> view(pay, "shunbsdk_witgame_payway_view_pay_qibi").isShown());
        // Once paid, the first price has brought the balance up to 600 and the screen moves on to
        // qibi payment.
        assertEquals("余额:600", text(pay, "shunbsdk_witgame_layout_payway_pay_tview_qibi_yuer"));
        type(pay, "shunbsdk_witgame_layout_payway_pay_qibi_edit_psw", "pay123");
        click(pay, "shunbsdk_witgame_layout_payway_pay_qibi_btn_pay");
        waitFor(() -> results.size() == 1);
        assertEquals(PayResult.Status.SECCUSS, results.get(0).getStatus());
    }

    @Test
    public void couponsLowerTheAmountDownToZero() throws Exception {
        // Two coupons worth 3 and 20, given names so the list has two entries in that order.
        give("coupon", "deduct", "3", "name", "three");
        give("coupon", "deduct", "20", "name", "twenty");
        PayWayActivity pay = open("10.00");
        String money = "shunbsdk_witgame_layout_payway_pay_tview_money";
        click(pay, "shunbsdk_witgame_layout_payway_pay_view_choice_juan");
        assertTrue(view(pay, "shunbsdk_witgame_payway_view_PayWayJuanLayout").isShown());
        ListView list = (ListView) view(pay, "shunbsdk_witgame_payway_juan_listview");
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        click(pay, "shunbsdk_witgame_payway_juan_btn_use");
        // 6.00 matches the discounted 9.00 less the 3 deduction, with the original 10.00 shown
        // beside it.
        assertEquals("6.00", text(pay, money));
        assertEquals("10.00", text(pay, "shunbsdk_witgame_layout_payway_pay_tview_old_price"));

        click(pay, "shunbsdk_witgame_layout_payway_pay_view_choice_juan");
        click(pay, "shunbsdk_witgame_payway_juan_tview_no_use");
        // Choosing no coupon restores the discounted 9.00 and the count of two.
        assertEquals("9.00", text(pay, money));
        assertEquals("2可用", text(pay, "shunbsdk_witgame_layout_payway_pay_tview_youhui_msg"));
        click(pay, "shunbsdk_witgame_layout_payway_pay_view_choice_juan");
        // The back icon closes the chooser without changing the amount.
        click(pay, "shunbsdk_witgame_payway_juan_iview_back");
        assertTrue(view(pay, "shunbsdk_witgame_payway_view_pay").isShown());
        assertEquals("9.00", text(pay, money));

        click(pay, "shunbsdk_witgame_layout_payway_pay_view_choice_juan");
        list.performItemClick(null, 1, 1);
        click(pay, "shunbsdk_witgame_payway_juan_btn_use");
        // The 20 deduction is more than 9.00, and the amount reads 0.00 rather than a negative
        // value.
        assertEquals("0.00", text(pay, money));
        // At zero the pay-way choices are hidden and a single zero-amount button pays the order.
        assertFalse(view(pay, "shunbsdk_witgame_layout_payway_pay_view3").isShown());
        click(pay, "shunbsdk_witgame_layout_payway_pay_btn_0");
        waitFor(() -> results.size() == 1);
        assertEquals(PayResult.Status.SECCUSS, results.get(0).getStatus());
    }

    @Test
    public void commaDecimalLocaleStillAppliesACouponAndCountsQibi() throws Exception {
        Locale locale = Locale.getDefault();
        // A German default locale writes decimals with a comma; the screen must still show 6.00
        // and count 600 qibi.
        Locale.setDefault(Locale.GERMANY);
        try {
            give("qibi", "amount", "1000");
            give("coupon", "deduct", "3");
            setPayPassword("pay123");
            PayWayActivity pay = open("10.00");
            click(pay, "shunbsdk_witgame_layout_payway_pay_view_choice_juan");
            ((ListView) view(pay, "shunbsdk_witgame_payway_juan_listview")).performItemClick(null, 0, 0);
            click(pay, "shunbsdk_witgame_payway_juan_btn_use");
            assertEquals("6.00", text(pay, "shunbsdk_witgame_layout_payway_pay_tview_money"));
            click(pay, "shunbsdk_witgame_layout_payway_pay_view_qibi");
            waitFor(() -> view(pay, "shunbsdk_witgame_payway_view_pay_qibi").isShown());
            assertEquals("600", text(pay, "shunbsdk_witgame_layout_payway_pay_qibi_tview_money"));
        } finally {
            // Restores the locale, so later tests run with the usual format.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void withoutCouponsTheChooserStaysShut() throws Exception {
        PayWayActivity pay = open("10.00");
        click(pay, "shunbsdk_witgame_layout_payway_pay_view_choice_juan");
        // With no coupons, tapping the chooser does nothing and the main pay view stays visible.
        assertFalse(view(pay, "shunbsdk_witgame_payway_view_PayWayJuanLayout").isShown());
        assertTrue(view(pay, "shunbsdk_witgame_payway_view_pay").isShown());
    }

    @Test
    public void closeAndBackCancel() throws Exception {
        PayWayActivity pay = open("10.00");
        click(pay, "shunbsdk_witgame_layout_payway_pay_iview_close");
        assertTrue(pay.isFinishing());
        PayWayActivity again = open("10.00");
        // Back press on the pay screen reports a cancel as well.
        again.onBackPressed();
        give("qibi", "amount", "2000");
        setPayPassword("pay123");
        PayWayActivity qibi = open("10.00");
        click(qibi, "shunbsdk_witgame_layout_payway_pay_view_qibi");
        waitFor(() -> view(qibi, "shunbsdk_witgame_payway_view_pay_qibi").isShown());
        click(qibi, "shunbsdk_witgame_layout_payway_pay_qibi_view_close");
        assertTrue(qibi.isFinishing());
        // The close icon, back and the qibi close each report exactly one CANCEL.
        assertEquals(3, results.size());
        for (PayResult r : results) assertEquals(PayResult.Status.CANCEL, r.getStatus());
    }

    // ---- helpers ----

    private PayParams params(String fee) {
        // nanoTime gives each order its own game order number, so repeated pay calls in one test
        // do not collide.
        return new PayParams().setCpOrder("cp" + System.nanoTime()).setFee(fee).setExt("ext");
    }

    /** Opens the pay screen as the SDK does, and waits for its balance, coupon and discount queries. */
    private PayWayActivity open(String fee) throws Exception {
        // pay starts PayWayActivity from the host activity; the test reads that intent and builds
        // the activity itself.
        ShunbgnSdk.getInstance().pay(host, params(fee), results::add);
        Intent intent = shadowOf(host).getNextStartedActivity();
        PayWayActivity pay = Robolectric.buildActivity(PayWayActivity.class, intent).setup().get();
        // Both texts stay empty until the balance and discount queries answer, so waiting on them
        // means the screen is ready.
        waitFor(() -> !text(pay, "shunbsdk_witgame_layout_payway_pay_tview_qibi_yuer").isEmpty()
                && !text(pay, "shunbsdk_witgame_layout_payway_pay_tview_zhekou_msg").isEmpty());
        return pay;
    }

    private PayActivity startedPayActivity(Activity from) {
        // Reads the next intent the given activity started and checks that it targets PayActivity
        // before building it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    private void setPayPassword(String psw) throws Exception {
        // The code must be sent first; set_pwd then uses the code the server recorded for this
        // phone.
        call("/qibi/send_code", "uid", uid, "token", token, "mobile", phone);
        call("/qibi/set_pwd", "uid", uid, "token", token, "mobile", phone, "code", smsCode(phone, "pay"), "pwd", psw);
    }

    private void give(String what, String... kv) throws Exception {
        // Puts the uid pair in front of the given pairs; give("coupon", "deduct", "3") calls
        // /test/coupon with uid, the user's id, deduct and 3.
        String[] all = new String[kv.length + 2];
        all[0] = "uid";
        all[1] = uid;
        System.arraycopy(kv, 0, all, 2, kv.length);
        call("/test/" + what, all);
    }

    private String sms(String mobile, String type) {
        try {
            // optString returns null until a code has been sent, which lets callers wait for it.
            return call("/test/sms", "mobile", mobile, "type", type).optString("smsCode", null);
        } catch (Exception e) {
            // The checked exception is wrapped, so this method can run inside the waitFor lambdas.
            throw new IllegalStateException(e);
        }
    }

    private static String text(Activity a, String name) {
        return ((TextView) view(a, name)).getText().toString();
    }

    private static void click(Activity a, String name) {
        // Fails with the view name if no click listener handled the tap, then idles so the posted
        // work runs.
        assertTrue(name, view(a, name).performClick());
        idle();
    }

    private static void type(Activity a, String name, String text) {
        ((EditText) view(a, name)).setText(text);
    }
}
