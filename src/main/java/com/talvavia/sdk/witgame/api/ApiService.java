/*
 * Declares one method per server call; each takes the form parameters as a string map and a
 * callback typed to that call's reply class. ApiFacade implements each method by posting to its
 * own path, so the methods return nothing and results arrive later on the main thread.
 */
package com.talvavia.sdk.witgame.api;

import com.talvavia.sdk.witgame.api.bean.response.AccountResponse;
import com.talvavia.sdk.witgame.api.bean.response.BaseResponse;
import com.talvavia.sdk.witgame.api.bean.response.CanPlayResponse;
import com.talvavia.sdk.witgame.api.bean.response.CashCouponResponse;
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

import java.util.Map;

/**
 * SDK 的服务器接口：每个调用把参数 POST 给服务器，应答解析后交给回调
 */
public interface ApiService {
    /**
     * All eight login calls share AccountResponse as their reply type and differ only in the
     * server path ApiFacade posts to.
     */
    void loginByPassword(Map<String, String> params, ResponseCallback<AccountResponse> callback);

    void loginByToken(Map<String, String> params, ResponseCallback<AccountResponse> callback);

    void loginByWechatToken(Map<String, String> params, ResponseCallback<AccountResponse> callback);

    void loginByWechatCode(Map<String, String> params, ResponseCallback<AccountResponse> callback);

    void loginByWechatAccessToken(Map<String, String> params, ResponseCallback<AccountResponse> callback);

    void loginByQq(Map<String, String> params, ResponseCallback<AccountResponse> callback);

    void loginByBox(Map<String, String> params, ResponseCallback<AccountResponse> callback);

    void loginByPhoneCode(Map<String, String> params, ResponseCallback<AccountResponse> callback);

    /**
     * Replies with LoginEvent, whose uid names the new account.
     */
    void register(Map<String, String> params, ResponseCallback<LoginEvent> callback);

    /**
     * Replies with the bare BaseResponse, so only code and msg are available.
     */
    void bindPhone(Map<String, String> params, ResponseCallback<BaseResponse> callback);

    void resetPassword(Map<String, String> params, ResponseCallback<PayNoticeResult> callback);

    void sendSmsCode(Map<String, String> params, ResponseCallback<PayNoticeResult> callback);

    void getKefuInfo(Map<String, String> params, ResponseCallback<KefuInfo> callback);

    void certify(Map<String, String> params, ResponseCallback<PayNoticeResult> callback);

    /**
     * The reply's code carries the status, since CashCouponResponse adds no fields.
     */
    void getLoginStatus(Map<String, String> params, ResponseCallback<CashCouponResponse> callback);

    void checkFee(Map<String, String> params, ResponseCallback<PayNoticeResult> callback);

    /**
     * Replies with CheckCodeResponse, which carries the balance, the phone and whether a password
     * is set.
     */
    void getQibiBalance(Map<String, String> params, ResponseCallback<CheckCodeResponse> callback);

    void sendResetCode(Map<String, String> params, ResponseCallback<PayNoticeResult> callback);

    void verifyCode(Map<String, String> params, ResponseCallback<CashDiscountResponse> callback);

    void changePassword(Map<String, String> params, ResponseCallback<PayNoticeResult> callback);

    /**
     * Replies with CanPlayResponse, which holds the list of usable Coupon entries.
     */
    void queryCoupons(Map<String, String> params, ResponseCallback<CanPlayResponse> callback);

    /**
     * Replies with DiscountResult, whose discount stays 1 when the server sends none.
     */
    void queryDiscount(Map<String, String> params, ResponseCallback<DiscountResult> callback);

    void initPay(Map<String, String> params, ResponseCallback<PayInitResult> callback);

    void payWithPassword(Map<String, String> params, ResponseCallback<PayNoticeResult> callback);

    void payWithBalance(Map<String, String> params, ResponseCallback<CertifyResponse> callback);

    void checkOrder(Map<String, String> params, ResponseCallback<PayNoticeResult> callback);

    void queryPayEvent(Map<String, String> params, ResponseCallback<PayEventResult> callback);

    /**
     * Replies with OrderResponse, a list of Order entries.
     */
    void getOrders(Map<String, String> params, ResponseCallback<OrderResponse> callback);
}
