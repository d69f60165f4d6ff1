/*
 * onCreate builds the order params, sets up the WebView and asks the presenter to create the
 * order. onPayInitResult stores the order number and loads the server's pay page for it. Returning
 * from an external app (through onResume), the back key, the back icon and the cancel text all
 * lead to checkOrder. checkOrder either reports a cancel when no order exists yet, or asks the
 * presenter, whose onCheckOrderResult reports the outcome. sendResult, guarded by resultSent,
 * passes a single PayResult to PayManager.finishPay.
 */
package com.talvavia.sdk.witgame.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvavia.sdk.witgame.PayManager;
import com.talvavia.sdk.witgame.api.bean.response.CheckCodeResponse;
import com.talvavia.sdk.witgame.api.bean.response.PayEventResult;
import com.talvavia.sdk.witgame.api.bean.response.PayInitResult;
import com.talvavia.sdk.witgame.api.bean.response.PayNoticeResult;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.entity.PayParams;
import com.talvavia.sdk.witgame.entity.PayResult;
import com.talvavia.sdk.witgame.model.PayWay;
import com.talvavia.sdk.witgame.presenter.AccountApi;
import com.talvavia.sdk.witgame.presenter.AccountPresenter;
import com.talvavia.sdk.witgame.ui.dialog.AgreementDialog;
import com.talvavia.sdk.witgame.ui.listener.AmountListener;
import com.talvavia.sdk.witgame.ui.listener.PayPswListener;

/**
 * 微信/支付宝支付：向服务器下单（带支付方式），在 WebView 中打开服务器的支付页，页面跳转到微信或支付宝
 * 时交给对应的 App；回来或点“完成”时查询订单状态，结果经 PayManager 交给当前的支付回调
 * （充值时是 PayWayActivity 设置的回调，否则是游戏的回调）。
 * extras: payWayId, payParams, pay_opt_type（0 直接支付订单，1 充值奇币）, pay_recharge_money（元）
 */
@LayoutInject(value = "shunbsdk_witgame_activity_pay")
public class PayActivity extends BaseActivity implements AmountListener, PayPswListener {

    @ViewInject(value = "shunbsdk_witgame_pay_webview", type = ResInjectType.VIEW)
    private WebView webView;

    private AccountApi presenter;
    private PayParams payParams;
    private String orderNo = "";
    /**
     * Set when a non-http URL was handed to another app. onResume clears it and checks the order
     * once.
     */
    private boolean handedOff = false;
    /**
     * Lets only the first outcome reach PayManager, even if a back press and a check result both
     * arrive.
     */
    private boolean resultSent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payParams = getIntent().getParcelableExtra("payParams");
        // A missing payWayId defaults to WeChat.
        int payWayId = getIntent().getIntExtra("payWayId", PayWay.WX.getId());
        // In recharge mode a fresh PayParams keeps only the game's order number and ext. The extra
        // is an int, so for example 30 becomes the fee string "30".
        if (getIntent().getIntExtra("pay_opt_type", 0) == 1) {
            // 充值：订单金额为充值金额（元），不带游戏订单的代金券和折扣
            payParams = new PayParams().setCpOrder(payParams.getCpOrder()).setExt(payParams.getExt())
                    .setFee("" + getIntent().getIntExtra("pay_recharge_money", 0)).setRecharge(true);
        }
        // Only ALIPAY's id 2 gives alipay. Any other id, including QIBI's 3, is sent as wxpay.
        payParams.setPayWay(payWayId == PayWay.ALIPAY.getId() ? PayWay.ALIPAY.getName() : PayWay.WX.getName());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https pages stay in the WebView, because returning false lets it load
                // them itself.
                if (url.startsWith("http")) {
                    return false;
                }
                // weixin://、alipays:// 等交给微信或支付宝
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    // Set only after the other app actually started, so a failed hand-off does not
                    // trigger an order check on resume.
                    handedOff = true;
                } catch (ActivityNotFoundException e) {
                    // When no app handles the scheme, the player sees the not-installed tip and
                    // stays on the page.
                    showToast(getStringByName("shunbsdk_witgame_tips_wx_not_install"));
                }
                // Returning true stops the WebView from trying to load the scheme URL itself.
                return true;
            }
        });
        View.OnClickListener checkListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOrder();
            }
        };
        // The back icon and the cancel text both check the order instead of simply closing the
        // screen.
        findViewById(getResIdByName("shunbsdk_witgame_pay_iview_back")).setOnClickListener(checkListener);
        findViewById(getResIdByName("shunbsdk_witgame_pay_tview_cancel")).setOnClickListener(checkListener);

        presenter = new AccountPresenter(this).setAmountListener(this).setPayPswListener(this);
        // The order is created asynchronously, and the result arrives in onPayInitResult.
        presenter.initPay(payParams);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从微信/支付宝回来后查询订单
        if (handedOff) {
            // Cleared first, so a later resume without a new hand-off does not check again.
            handedOff = false;
            checkOrder();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never just finishes the screen. It goes through checkOrder, so leaving produces a
        // result.
        checkOrder();
    }

    private void checkOrder() {
        // An empty order number means initPay has not succeeded yet. Leaving is then reported with
        // status FAIL and the cancel message, not with CANCEL.
        if (orderNo.isEmpty()) {
            sendResult(false, getStringByName("shunbsdk_witgame_msg_fail_pay_cancel"));
        } else {
            presenter.checkOrder(orderNo);
        }
    }

    private void sendResult(boolean success, String msg) {
        if (resultSent) return;
        resultSent = true;
        PayResult payResult = new PayResult()
                .setStatus(success ? PayResult.Status.SECCUSS : PayResult.Status.FAIL)
                .setErrorMsg(msg)
                .setExtra(payParams.getExt());
        // The ext string from payParams comes back in extra. For a recharge this is the game's
        // ext, because it was copied in onCreate.
        PayManager.getInstance().finishPay(this, payResult, true);
    }

    @Override
    public void onPayInitResult(PayInitResult result) {
        // A failed order ends the flow at once: the server's message is shown and reported.
        if (!result.isSuccess()) {
            showError(result.getMsg());
            sendResult(false, result.getMsg());
            return;
        }
        orderNo = result.getOrderNo();
        // The order number is URL-encoded, and pay_way is the name chosen in onCreate, for example
        // order_no=A1&pay_way=alipay.
        webView.loadUrl(AgreementDialog.getPageUrl(this, "pay") + "?order_no=" + Uri.encode(orderNo)
                + "&pay_way=" + payParams.getPayWay());
    }

    @Override
    public void onCheckOrderResult(PayNoticeResult result) {
        // Any result that is not a success is reported as FAIL with the no-result tip.
        sendResult(result.isSuccess(), result.isSuccess() ? getStringByName("shunbsdk_witgame_msg_succ_pay")
                : getStringByName("shunbsdk_witgame_tips_wx_pay_no_result"));
    }

    /**
     * Balance, password-payment and payment-event results are not used by this web payment flow,
     * so these callbacks are empty.
     */
    @Override
    public void onBalanceResult(CheckCodeResponse response) {
    }

    @Override
    public void onPayNoticeResult(PayNoticeResult result) {
    }

    @Override
    public void onPayEventResult(PayEventResult result) {
    }
}
