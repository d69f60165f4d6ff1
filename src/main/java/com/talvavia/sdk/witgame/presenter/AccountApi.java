/*
 * Declares the account, login, SMS-code, real-name and payment requests that AccountPresenter
 * implements. Every method returns void. The presenter sends each request asynchronously, shows
 * progress on a listener registered on it, and reports the outcome to that listener. Callers
 * therefore read results from their listener, not from a return value.
 */
package com.talvavia.sdk.witgame.presenter;

import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.entity.PayParams;

public interface AccountApi {
    void loginWithAccount(Account account);
    void loginWithPassword(String username, String password, boolean autoLogin, boolean savePassword);
    void loginWithWechatToken(String token);
    void loginWithWechatCode(String code);
    void loginWithWechatAccessToken(String token);
    void loginWithQq(String qqAppId, String openId, String accessToken);
    void loginWithBoxWechat(String userData, String nickName);
    void loginWithBoxQq(String userData, String nickName);
    void loginWithBoxSina(String userData, String nickName);
    void loginWithBoxQuick(String userData, String nickName);
    void loginWithPhoneCode(String mobile, String code);
    void bindPhone(String uid, String mobile, String code);
    void resetPassword(String mobile, String code, String newPassword);
    void register(String username, String password);
    void loadKefuInfo();
    void sendLoginCode(String mobile);
    void sendFindPasswordCode(String mobile);
    void sendBindPhoneCode(String mobile);
    void queryPayEvent(String cpOrder);
    void checkOrder(String orderNo);
    void certify(String userId, String realName, String idCard);
    /**
     * The amount is sent as the fee parameter, using Java's float-to-string form.
     */
    void checkFee(float amount);
    void payWithPassword(String orderId, String password);
    void initPay(PayParams params);
    void queryQibiBalance();
    /**
     * The type is forwarded unchanged. The three fixed SMS senders above each hard-code their own
     * type instead.
     */
    void sendResetCode(int type, String mobile);
    void verifyCode(String code, String mobile);
    void changePassword(String password, String mobile, String code);
    void queryCoupons(float amount);
    void loadProfile(LoginResult result);
    void payWithBalance(PayParams params);
    void queryDiscount(float amount);
}
