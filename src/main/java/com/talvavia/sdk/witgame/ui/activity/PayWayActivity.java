/*
 * Shows the checkout dialog for one order, where the player pays through the WX or ALIPAY channel
 * or from a qibi balance. onCreate builds the recharge price strip, wires every click handler,
 * reads payParams from the intent and starts two presenter queries. The answers come back through
 * the listener methods and fill shared state: currentQibi, pswSet, phone, the coupon discount and
 * the chosen juan code and deduction. computePayNum and the amount display both read that state.
 * showPanel keeps exactly one of six panels on screen, and the qibi path moves from the pay panel
 * to password set-up or recharge, then to the qibi password panel, ending in PayManager.finishPay.
 */
package com.talvavia.sdk.witgame.ui.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvavia.sdk.witgame.PayManager;
import com.talvavia.sdk.witgame.api.ApiFacade;
import com.talvavia.sdk.witgame.api.ResponseCallback;
import com.talvavia.sdk.witgame.api.bean.response.CanPlayResponse;
import com.talvavia.sdk.witgame.api.bean.response.CertifyResponse;
import com.talvavia.sdk.witgame.api.bean.response.CheckCodeResponse;
import com.talvavia.sdk.witgame.api.bean.response.DiscountResult;
import com.talvavia.sdk.witgame.api.bean.response.PayEventResult;
import com.talvavia.sdk.witgame.api.bean.response.PayInitResult;
import com.talvavia.sdk.witgame.api.bean.response.PayNoticeResult;
import com.talvavia.sdk.witgame.presenter.AccountApi;
import com.talvavia.sdk.witgame.presenter.AccountPresenter;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.common.utils.DensityUtils;
import com.talvavia.sdk.witgame.common.utils.NetworkUtils;
import com.talvavia.sdk.witgame.entity.PayParams;
import com.talvavia.sdk.witgame.entity.PayResult;
import com.talvavia.sdk.witgame.model.PayWay;
import com.talvavia.sdk.witgame.model.callback.PayResultCallback;
import com.talvavia.sdk.witgame.ui.listener.AmountListener;
import com.talvavia.sdk.witgame.ui.listener.GetPswListener;
import com.talvavia.sdk.witgame.ui.listener.PayPswListener;
import com.talvavia.sdk.witgame.ui.widget.GetPayPswLayout;
import com.talvavia.sdk.witgame.ui.widget.MTextView;
import com.talvavia.sdk.witgame.ui.widget.PayWayJuanLayout;
import com.talvavia.sdk.witgame.ui.widget.SetPayPswLayout;

import java.util.HashMap;
import java.util.Locale;

/**
 * 支付方式选择界面
 */
@LayoutInject(value = "shunbsdk_witgame_activity_payway")
public class PayWayActivity extends BaseActivity implements PayPswListener, GetPswListener, AmountListener {

    private final String tag = PayWayActivity.class.getSimpleName();

    /**
     * Main panel showing the amount and the channel rows, and one of the six views that showPanel
     * switches between.
     */
    @ViewInject(value = "shunbsdk_witgame_payway_view_pay", type = ResInjectType.VIEW)
    private View payPanel;

    /**
     * resetDiscount, showJuanStatus and applyJuan always set noCouponView and couponView to
     * opposite visibilities. applyJuan shows couponView only when the displayed amount has dropped
     * to zero or below.
     */
    @ViewInject(value = "shunbsdk_witgame_layout_payway_pay_view3", type = ResInjectType.VIEW)
    private View noCouponView;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_pay_view3_0", type = ResInjectType.VIEW)
    private View couponView;

    /**
     * Panel that takes the qibi password, opened by onPayInitResult and returned to from the
     * get-password layout.
     */
    @ViewInject(value = "shunbsdk_witgame_payway_view_pay_qibi", type = ResInjectType.VIEW)
    private View qibiPayView;

    /**
     * Recharge panel, shown when the qibi needed exceeds the balance.
     */
    @ViewInject(value = "shunbsdk_witgame_payway_view_recharge", type = ResInjectType.VIEW)
    private View rechargeView;

    /**
     * Opened by checkPswAndPay when no password is set. Its confirm callback marks pswSet and
     * restarts initPay.
     */
    @ViewInject(value = "shunbsdk_witgame_payway_view_setpaypsw", type = ResInjectType.VIEW)
    private SetPayPswLayout setPswLayout;

    /**
     * Opened from the qibi panel. Both of its callbacks return to qibiPayView.
     */
    @ViewInject(value = "shunbsdk_witgame_payway_view_getpaypsw", type = ResInjectType.VIEW)
    private GetPayPswLayout getPswLayout;

    /**
     * Each animator is non-null only while its scroll is running and is reset to null on end or
     * cancel. scrollLeftIntoView and scrollRightIntoView use it as a guard so that each direction
     * has at most one scroll in flight.
     */
    private ValueAnimator scrollLeftAnimator, scrollRightAnimator;

    // region 支付面板相关
    @ViewInject(value = "shunbsdk_witgame_layout_payway_pay_tview_qibi_yuer", type = ResInjectType.VIEW)
    private TextView qibiBalanceText;
    /**
     * The pay_btn_0 handler and applyJuan parse the text that setAmount renders back with
     * Float.parseFloat, so it has to stay a plain number.
     */
    @ViewInject(value = "shunbsdk_witgame_layout_payway_pay_tview_money", type = ResInjectType.VIEW)
    private MTextView amountText;
    /**
     * Gets a strike-through paint in onCreate. Only applyJuan fills it, with the undiscounted fee;
     * the other display paths clear it.
     */
    @ViewInject(value = "shunbsdk_witgame_layout_payway_pay_tview_old_price", type = ResInjectType.VIEW)
    private TextView oldPriceText;
    /**
     * Shows the juan count ("N可用") or, after applyJuan, the deducted amount as "-x".
     */
    @ViewInject(value = "shunbsdk_witgame_layout_payway_pay_tview_youhui_msg", type = ResInjectType.VIEW)
    private TextView discountMsgText;
    // endregion

    // region 奇币支付面板相关
    @ViewInject(value = "shunbsdk_witgame_layout_payway_pay_qibi_tview_money", type = ResInjectType.VIEW)
    private TextView qibiMoneyText;
    /**
     * Shows the qibi amount from computePayNum when onPayInitResult opens the qibi panel.
     */
    @ViewInject(value = "shunbsdk_witgame_layout_payway_pay_qibi_tview_qibi_num", type = ResInjectType.VIEW)
    private TextView qibiNumText;
    /**
     * Read by the pay button, which rejects empty text and leading or trailing spaces before
     * sending it.
     */
    @ViewInject(value = "shunbsdk_witgame_layout_payway_pay_qibi_edit_psw", type = ResInjectType.VIEW)
    private EditText qibiPswInput;
    /**
     * Carries both local validation errors and the server message from a failed onPayNoticeResult.
     */
    @ViewInject(value = "shunbsdk_witgame_layout_payway_pay_qibi_tview_error", type = ResInjectType.VIEW)
    private TextView errorText;

    // endregion
    // region 奇币充值面板相关
    @ViewInject(value = "shunbsdk_witgame_layout_payway_recharge_tview_yuer", type = ResInjectType.VIEW)
    private TextView rechargeBalanceText;
    /**
     * The two checkbox listeners keep wxCheckBox and alipayCheckBox opposite each other. The
     * recharge button reads them to pick payWayId.
     */
    @ViewInject(value = "shunbsdk_witgame_layout_payway_recharge_checkbox_wx", type = ResInjectType.VIEW)
    private CheckBox wxCheckBox;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_recharge_checkbox_alipay", type = ResInjectType.VIEW)
    private CheckBox alipayCheckBox;
    /**
     * Holds one inflated tile per priceOptions entry, in the same order. Each tile's tag is its
     * PriceOption, which priceClickListener casts back.
     */
    @ViewInject(value = "shunbsdk_witgame_layout_payway_recharge_view_prices", type = ResInjectType.VIEW)
    private ViewGroup priceContainer;
    /**
     * Read from the intent near the end of onCreate. The click handlers registered earlier
     * dereference it, but they can only run after onCreate returns.
     */
    private PayParams payParams;
    /**
     * payToken comes from onPayInitResult and is needed by payWithPassword. phone and phoneRegion
     * come from onBalanceResult and are passed into both password layouts.
     */
    private String payToken, phone, phoneRegion;

    // endregion

    private int currentQibi = 0, fundType;
    /**
     * Recharge amount in the unit of priceOptions. It must be above zero before the recharge
     * button launches PayActivity.
     */
    private int rechargeAmount = 0;
    /**
     * Chooses the branch in checkPswAndPay. It is loaded by onBalanceResult and set to true when
     * the set-password layout confirms.
     */
    private boolean pswSet = false;
    /**
     * The presenter is given this activity as its PayPswListener, GetPswListener and
     * AmountListener, so its answers arrive in the on*Result methods below.
     */
    private AccountApi payPresenter;
    /**
     * Holds the juan list from onJuanListResult. Its getJuanCount() gates the choice row and
     * selects between resetDiscount and showJuanStatus.
     */
    @ViewInject(value = "shunbsdk_witgame_payway_view_PayWayJuanLayout", type = ResInjectType.VIEW)
    private PayWayJuanLayout juanLayout;

    /**
     * Shows the coupon discount as a "折" figure built in onDiscountResult, and is empty when there
     * is no coupon.
     */
    @ViewInject(value = "shunbsdk_witgame_layout_payway_pay_tview_zhekou", type = ResInjectType.VIEW)
    private TextView discountText;
    @ViewInject(value = "shunbsdk_witgame_layout_payway_pay_tview_zhekou_msg", type = ResInjectType.VIEW)
    private TextView discountHintText;
    /**
     * Null when the discount query failed. When present, getDiscount() multiplies the fee; for
     * example, 0.8 on a fee of 10 gives 8.
     */
    private DiscountResult coupon;

    /**
     * Chosen juan code and its deduction, in the fee's unit. resetDiscount, showJuanStatus and
     * onJuanListResult clear them back to "" and 0. Every payment button copies juanCode into
     * payParams, and computePayNum subtracts juanDeduct.
     */
    private String juanCode = "";
    private float juanDeduct = 0f;


    /**
     * One recharge tile. The setters return this so that the array initializer below can chain
     * them. The mutable selected flag records which tile is highlighted.
     */
    private class PriceOption {
        int amount;
        boolean selected;

        public PriceOption(int amount) {
            this.amount = amount;
        }

        public PriceOption setAmount(int amount) {
            this.amount = amount;
            return this;
        }

        public PriceOption setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public int getAmount() {
            return amount;
        }

        public boolean getSelected() {
            return selected;
        }
    }

    /**
     * Five fixed amounts plus a last entry with amount 0, which is the custom tile. Its amount is
     * never charged; the code recognises it by the index length - 1 and reads the typed priceInput
     * value instead. Only the first entry starts selected, which matches rechargeAmount = 6 in
     * onCreate.
     */
    private final PriceOption[] priceOptions = {
            new PriceOption(6).setSelected(true),
            new PriceOption(30),
            new PriceOption(98),
            new PriceOption(168),
            new PriceOption(298),
            new PriceOption(0)
    };

    private final int selectedColor = Color.parseColor("#333333");
    private final int normalColor = Color.parseColor("#666666");

    /**
     * Makes the price tiles behave like radio buttons, updates rechargeAmount and scrolls a partly
     * hidden tile into view.
     */
    private View.OnClickListener priceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PriceOption option = (PriceOption) v.getTag();
            // Clears every tile to the normal background and colours first, so that exactly one
            // tile ends up highlighted after the click.
            for (int i = 0; i < priceContainer.getChildCount(); i++) {
                View item = priceContainer.getChildAt(i);
                PriceOption itemOption = (PriceOption) item.getTag();
                itemOption.setSelected(false);
                View priceRoot = item.findViewById(getResIdByName("shunbsdk_witgame_list_item_payway_recharge_je_view_root"));
                priceRoot.setBackgroundResource(getResIdByName("shunbsdk_witgame_payway_recharge_price_01"));
                TextView priceTextView = item.findViewById(getResIdByName("shunbsdk_witgame_list_item_payway_recharge_je_tview_price"));
                TextView dwTextView = item.findViewById(getResIdByName("shunbsdk_witgame_list_item_payway_recharge_je_tview_dw"));
                priceTextView.setTextColor(normalColor);
                dwTextView.setTextColor(normalColor);
            }
            option.setSelected(true);
            View priceRoot = v.findViewById(getResIdByName("shunbsdk_witgame_list_item_payway_recharge_je_view_root"));
            priceRoot.setBackgroundResource(getResIdByName("shunbsdk_witgame_payway_recharge_price_02"));
            TextView priceTextView = v.findViewById(getResIdByName("shunbsdk_witgame_list_item_payway_recharge_je_tview_price"));
            TextView dwTextView = v.findViewById(getResIdByName("shunbsdk_witgame_list_item_payway_recharge_je_tview_dw"));
            priceTextView.setTextColor(selectedColor);
            dwTextView.setTextColor(selectedColor);

            // The custom tile is the only one that shows a text cursor.
            priceInput.setCursorVisible(priceOptions[priceOptions.length - 1] == option);
            if(priceOptions[priceOptions.length - 1] == option){
                // The typed value is read at click time, and empty text gives 0, which the
                // recharge button later rejects. The button reads the text again in case the user
                // types after tapping.
                String inputAmount = priceInput.getText().toString().trim();
                rechargeAmount = inputAmount.isEmpty() ? 0 : Integer.parseInt(inputAmount);
            }else {
                rechargeAmount = option.getAmount();
                // A fixed tile needs no typing, so the keyboard is closed.
                hideKeyboard();
            }

            // getLocalVisibleRect reports the tile's unclipped part in its own coordinates. For a
            // 200 px tile whose first 50 px are scrolled off, left is 50 and the strip scrolls
            // left. If right is 120, the last 80 px are hidden and the strip scrolls right.
            Rect viewRect = new Rect();
            v.getLocalVisibleRect(viewRect);
            if (viewRect.left > 0) {
                scrollLeftIntoView(v);
            } else if (viewRect.right < v.getWidth()) {
                scrollRightIntoView(v);
            }
        }
    };

    /**
     * Reassigned on every loop pass in onCreate, so after the loop it refers to the EditText of
     * the last, custom tile. Every later use relies on that.
     */
    private EditText priceInput;


    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and flags are set before super.onCreate, because requestWindowFeature
        // has to run before the content view is installed. The injected views are used only after
        // super.onCreate returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(false);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        // Clears the decor padding and stretches the window to MATCH_PARENT, so that the panels
        // can be sized from the display in adjustLayoutSize.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = win.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(layoutParams);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Each tile is 18.66% of the shorter screen side, so a 1080 px short side gives (int)
        // 201.5 = 201 px.
        final int priceWidth = (int) (0.1866f * Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels));
        final int rightMargin = DensityUtils.dp2px(this, 10.0F);
        // Clears the container so that it holds only the tiles built below, in priceOptions order.
        priceContainer.removeAllViews();
        // Starts with the amount of the pre-selected first option.
        rechargeAmount = priceOptions[0].getAmount();
        for (int i = 0; i < priceOptions.length; i++) {
            View priceItem = LayoutInflater.from(this).inflate(getResIdByName("shunbsdk_witgame_list_item_payway_recharge_je"), null);
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(priceWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            View priceRoot = priceItem.findViewById(getResIdByName("shunbsdk_witgame_list_item_payway_recharge_je_view_root"));

            View priceTextContainer = priceItem.findViewById(getResIdByName("shunbsdk_witgame_list_item_payway_recharge_je_view_price"));
            priceInput = priceItem.findViewById(getResIdByName("shunbsdk_witgame_list_item_payway_recharge_je_edit_price"));
            priceInput.setCursorVisible(false);
            TextView priceTextView = priceItem.findViewById(getResIdByName("shunbsdk_witgame_list_item_payway_recharge_je_tview_price"));
            TextView dwTextView = priceItem.findViewById(getResIdByName("shunbsdk_witgame_list_item_payway_recharge_je_tview_dw"));
            TextView notesTextView = priceItem.findViewById(getResIdByName("shunbsdk_witgame_list_item_payway_recharge_je_tview_qibi"));
            // Every tile but the last gets a right margin and a fixed price label. The last tile
            // has no trailing margin and shows the EditText instead.
            if (i < priceOptions.length - 1) {
                itemParams.rightMargin = rightMargin;
                priceTextContainer.setVisibility(View.VISIBLE);
                priceInput.setVisibility(View.GONE);
            } else {
                priceTextContainer.setVisibility(View.GONE);
                priceInput.setVisibility(View.VISIBLE);
            }
            priceItem.setLayoutParams(itemParams);
            PriceOption option = priceOptions[i];
            priceItem.setTag(option);
            priceItem.setOnClickListener(priceClickListener);
            priceRoot.setBackgroundResource(getResIdByName(option.getSelected() ?
                    "shunbsdk_witgame_payway_recharge_price_02" : "shunbsdk_witgame_payway_recharge_price_01"));
            priceTextView.setTextColor(option.getSelected() ? selectedColor : normalColor);
            dwTextView.setTextColor(option.getSelected() ? selectedColor : normalColor);
            priceInput.setTextColor(option.getSelected() ? selectedColor : normalColor);
            priceTextView.setText(option.getAmount() + "");
            // Fixed tiles show amount × 100 qibi, so 30 becomes "3000奇币". The custom tile shows
            // the rate text.
            notesTextView.setText(i < priceOptions.length - 1 ? option.getAmount() * 100 + "奇币" : "1元/100奇币");
            // This overrides the colour set two lines above: the custom tile's input always uses
            // selectedColor and the others use normalColor.
            priceInput.setTextColor(i == priceOptions.length - 1 ? selectedColor : normalColor);
            priceContainer.addView(priceItem);

        }
        // Registering this activity for all three listeners routes every presenter answer used
        // below back here.
        payPresenter = new AccountPresenter(this)
                .setPayPswListener(this)
                .setGetPswListener(this)
                .setAmountListener(this);

        // Draws the original price with a line through it, for when applyJuan shows the
        // pre-deduction fee.
        oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldPriceText.getPaint().setAntiAlias(true);

        findViewById(getResIdByName("shunbsdk_witgame_layout_payway_pay_iview_close")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelPay();
            }
        });
        // Hands the order to PayActivity with pay_opt_type 0 and the WX channel, after copying the
        // current juanCode into payParams. This activity then finishes, so it does not return
        // here.
        findViewById(getResIdByName("shunbsdk_witgame_layout_payway_pay_view_wx")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payParams.setCashcouponCode(juanCode);
                Intent intent = new Intent(PayWayActivity.this, PayActivity.class);
                intent.putExtra("payWayId", PayWay.WX.getId());
                intent.putExtra("payParams", payParams);
                intent.putExtra("pay_opt_type", 0);
                startActivity(intent);
                finish();
            }
        });
        // Same as the WX row but with the ALIPAY id. The juan code is copied first so that the
        // chosen deduction travels with payParams.
        findViewById(getResIdByName("shunbsdk_witgame_layout_payway_pay_view_alipay")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payParams.setCashcouponCode(juanCode);
                Intent intent = new Intent(PayWayActivity.this, PayActivity.class);
                intent.putExtra("payWayId", PayWay.ALIPAY.getId());
                intent.putExtra("payParams", payParams);
                intent.putExtra("pay_opt_type", 0);
                startActivity(intent);
                finish();
            }
        });

        // Needs computePayNum() qibi. For example, a fee of 10 with discount 0.8 and no juan needs
        // 800. With a balance of 500 the recharge panel opens instead of the password check.
        findViewById(getResIdByName("shunbsdk_witgame_layout_payway_pay_view_qibi")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payParams.setCashcouponCode(juanCode);
                int payNum = computePayNum();
                if (payNum <= currentQibi) {
                    checkPswAndPay();
                } else {
                    showPanel(rechargeView);
                }
            }
        });

        // Acts only when the displayed amount is zero or less, for example when the juan deduction
        // covers the whole price. In that case the order goes straight to payWithBalance.
        findViewById(getResIdByName("shunbsdk_witgame_layout_payway_pay_btn_0")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payParams.setCashcouponCode(juanCode);
                float money = Float.parseFloat(amountText.getText().toString());
                if (money <= 0) {
                    payPresenter.payWithBalance(payParams);
                }
            }
        });

        // With no juan entries the tap is ignored, so the list panel is never shown empty.
        findViewById(getResIdByName("shunbsdk_witgame_layout_payway_pay_view_choice_juan")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (juanLayout.getJuanCount() == 0) return;
                showPanel(juanLayout);
            }
        });

        findViewById(getResIdByName("shunbsdk_witgame_layout_payway_pay_qibi_view_close")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelPay();
            }
        });

        // Blank input shows an error and clears the field. Surrounding spaces show a different
        // error but keep the text. Otherwise the password is sent with the payToken stored by
        // onPayInitResult.
        findViewById(getResIdByName("shunbsdk_witgame_layout_payway_pay_qibi_btn_pay")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pswText = qibiPswInput.getText().toString();
                if (pswText.trim().isEmpty()) {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText("密码不能为空");
                    qibiPswInput.setText("");
                    return;
                } else if (pswText.length() != pswText.trim().length()) {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText("首尾不能存在空格");
                    return;
                }
                errorText.setVisibility(View.GONE);
                payPresenter.payWithPassword(payToken, pswText);
            }
        });

        // Hides any old error, opens the get-password layout and passes it the phone data from
        // onBalanceResult.
        findViewById(getResIdByName("shunbsdk_witgame_layout_payway_pay_qibi_tview_getpaypsw")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorText.setVisibility(View.GONE);
                showPanel(getPswLayout);
                getPswLayout.setPhoneStr(phone, phoneRegion);
            }
        });

        // Returns from recharge to the pay panel and hides the custom tile's cursor, which
        // showPanel may have made visible.
        findViewById(getResIdByName("shunbsdk_witgame_layout_payway_recharge_view_close")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceInput.setCursorVisible(false);
                showPanel(payPanel);
            }
        });

        // Tapping a channel row closes the keyboard and checks that channel. The checkbox
        // listeners keep the other one unchecked.
        findViewById(getResIdByName("shunbsdk_witgame_layout_payway_recharge_view_wx")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                priceInput.setCursorVisible(false);
                wxCheckBox.setChecked(true);
                alipayCheckBox.setChecked(false);
            }
        });
        findViewById(getResIdByName("shunbsdk_witgame_layout_payway_recharge_view_alipay")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                priceInput.setCursorVisible(false);
                wxCheckBox.setChecked(false);
                alipayCheckBox.setChecked(true);
            }
        });
        // Each listener sets the other box to the opposite state. The nested call sets this box to
        // the value it already has, and CompoundButton does not notify on an unchanged state, so
        // the calls stop after one round.
        wxCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                alipayCheckBox.setChecked(!isChecked);
            }
        });
        alipayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                wxCheckBox.setChecked(!isChecked);
            }
        });
        findViewById(getResIdByName("shunbsdk_witgame_layout_payway_recharge_btn_recharge")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceInput.setCursorVisible(false);
                // Reads the custom amount again here because the user may have typed after tapping
                // the tile.
                if (priceOptions[priceOptions.length - 1].getSelected()) {
                    String inputAmount = priceInput.getText().toString().trim();
                    rechargeAmount = inputAmount.isEmpty() ? 0 : Integer.parseInt(inputAmount);
                }
                // Zero also covers an empty custom field; anything at or below zero is refused
                // before a channel is checked.
                if (rechargeAmount <= 0) {
                    showToast("支付金额至少1元");
                    return;
                }
                if (wxCheckBox.isChecked() && !NetworkUtils.isWxInstalled(PayWayActivity.this)) {
                    showToast(getStringByName("shunbsdk_witgame_tips_wx_not_install"));
                    return;
                }
                // Swaps out the game's PayManager callback so that the result of this recharge
                // comes back here instead of going to the game. The temporary callback puts the
                // saved one back before doing anything else.
                final PayResultCallback gameCallback = PayManager.getInstance().getPayCallback();
                PayManager.getInstance().setPayCallback(new PayResultCallback() {
                    @Override
                    public void onResult(PayResult payResult) {
                        // The game's callback is registered again, for the qibi payment's result.
                        PayManager.getInstance().setPayCallback(gameCallback);
                        // After a successful recharge, the balance is fetched again. If it now
                        // covers computePayNum(), the flow goes back to the pay panel and
                        // continues into checkPswAndPay; otherwise the recharge panel stays.
                        if (payResult.isSeccuss()) {
                            ApiFacade.getInstance(PayWayActivity.this).getQibiBalance(new HashMap<String, String>(), new ResponseCallback<CheckCodeResponse>() {
                                @Override
                                public void onResponse(CheckCodeResponse response) {
                                    if (!response.isSuccess()) {
                                        showError(response.getMsg());
                                        return;
                                    }
                                    currentQibi = response.getBalance();
                                    qibiBalanceText.setText("余额:" + currentQibi);
                                    rechargeBalanceText.setText("奇币余额: " + currentQibi);
                                    int payNum = computePayNum();
                                    if (payNum <= currentQibi) {
                                        showPanel(payPanel);
                                        checkPswAndPay();
                                    } else {
                                        showPanel(rechargeView);
                                    }
                                }
                            });
                        } else {
                            showError(payResult.getErrorMsg());
                        }
                    }
                });
                // pay_opt_type 1 with pay_recharge_money marks this as a recharge. Unlike the
                // direct channel rows, this activity is not finished, so it can resume the qibi
                // payment.
                Intent intent = new Intent(PayWayActivity.this, PayActivity.class);
                intent.putExtra("payParams", payParams);
                intent.putExtra("pay_recharge_money", rechargeAmount);
                intent.putExtra("pay_opt_type", 1);
                if (wxCheckBox.isChecked()) {
                    intent.putExtra("payWayId", PayWay.WX.getId());
                } else if (alipayCheckBox.isChecked()) {
                    intent.putExtra("payWayId", PayWay.ALIPAY.getId());
                }
                startActivity(intent);
            }
        });

        // On confirm, pswSet is set to true so that later checkPswAndPay calls skip this layout,
        // and initPay is called directly.
        setPswLayout.setCallback(new SetPayPswLayout.Callback() {
            @Override
            public void onCancel() {
                showPanel(payPanel);
            }

            @Override
            public void onConfirm() {
                pswSet = true;
                showPanel(payPanel);
                payPresenter.initPay(payParams);
            }
        });

        getPswLayout.setCallback(new GetPayPswLayout.Callback() {
            @Override
            public void onCancel() {
                showPanel(qibiPayView);
            }

            @Override
            public void onSuccess() {
                showPanel(qibiPayView);
            }
        });

        // onConfirm shows the count status, which also clears any juan chosen earlier. onApply
        // shows the amount after the deduction.
        juanLayout.setCallBack(new PayWayJuanLayout.Callback() {
            @Override
            public void onCancel() {
                showPanel(payPanel);
            }

            @Override
            public void onConfirm() {
                showPanel(payPanel);

                showJuanStatus(juanLayout.getJuanCount());
            }

            @Override
            public void onApply(String code, float deduct) {
                showPanel(payPanel);
                applyJuan(code, deduct);
            }
        });


        // Fee parsing here and in later handlers uses Float.parseFloat, so getFee() has to hold a
        // plain decimal string.
        payParams = getIntent().getParcelableExtra("payParams");
        amountText.setDpSize(40, 27);
        float fee = Float.parseFloat(payParams.getFee());
        amountText.setAmount(fee);

        // Matches the amount of the pre-selected 6 option.
        rechargeAmount = 6;

        adjustLayoutSize();

        // Waits for the first layout pass that gives the WX row a height, then removes itself so
        // it runs once. It then sizes the three channel icons as squares of 53% of the row height,
        // with a left margin of 26% of the row width. A 100 × 400 px row gives 53 px icons with a
        // 104 px margin.
        final View iconView = findViewById(getResIdByName("shunbsdk_witgame_layout_payway_pay_view_wx"));
        iconView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int tempHeight = iconView.getMeasuredHeight();
                if (tempHeight > 0) {
                    iconView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int dstIconHeight = (int) (tempHeight * 0.53f);
                    int leftMargin = (int) (iconView.getMeasuredWidth() * 0.26f);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dstIconHeight, dstIconHeight);
                    layoutParams.leftMargin = leftMargin;
                    layoutParams.rightMargin = DensityUtils.dp2px(PayWayActivity.this, 10.0F);
                    layoutParams.gravity = Gravity.CENTER_VERTICAL;


                    View iconIV = findViewById(getResIdByName("shunbsdk_witgame_layout_payway_pay_iview_wx"));
                    iconIV.setLayoutParams(layoutParams);
                    iconIV.requestLayout();

                    iconIV = findViewById(getResIdByName("shunbsdk_witgame_layout_payway_pay_iview_alipay"));
                    iconIV.setLayoutParams(layoutParams);
                    iconIV.requestLayout();

                    iconIV = findViewById(getResIdByName("shunbsdk_witgame_layout_payway_pay_iview_qibi"));
                    iconIV.setLayoutParams(layoutParams);
                    iconIV.requestLayout();
                }

            }
        });


        // Starts both asynchronous queries. The juan result then triggers the discount query in
        // onJuanListResult, so the discount display refreshes after the juan list.
        payPresenter.queryQibiBalance();
        float payAmount = Float.parseFloat(payParams.getFee());
        payPresenter.queryCoupons(payAmount);
    }


    @Override
    public void onBalanceResult(CheckCodeResponse response) {
        // Without a balance the activity cannot continue, so it finishes and reports the server
        // message.
        if (!response.isSuccess()) {
            finish();
            showError(response.getMsg());
            return;
        }

        currentQibi = response.getBalance();
        qibiBalanceText.setText("余额:" + currentQibi);
        rechargeBalanceText.setText("奇币余额: " + currentQibi);
        phone = response.getPhone();
        phoneRegion = response.getPhoneRegion();
        // Saves the phone data and password flag that the password layouts and checkPswAndPay need
        // later.
        pswSet = response.isPswSet();
    }


    @Override
    public void onJuanListResult(CanPlayResponse response) {
        // The list is always replaced; the message is passed only when the query failed. Any
        // earlier juan choice is dropped before the discount is queried.
        juanLayout.setDatas(response.getJuanList(), response.isSuccess() ? "" : response.getMsg());

        juanCode = "";
        juanDeduct = 0f;
        payPresenter.queryDiscount(Float.parseFloat(payParams.getFee()));
    }

    @Override
    public void onPayInitResult(PayInitResult result) {
        // On failure the current panel stays and only the message is shown.
        if (!result.isSuccess()) {
            showError(result.getMsg());
            return;
        }
        // Stores the token that the qibi pay button sends, then opens the qibi panel with the
        // amount and balance as they stand.
        payToken = result.getPayToken();
        fundType = result.getFundType();
        showPanel(qibiPayView);
        int payNum = computePayNum();
        qibiMoneyText.setText(payNum + "");
        qibiNumText.setText("余额:" + currentQibi + "奇币");
    }

    @Override
    public void onDiscountResult(DiscountResult result) {
        // A failed discount answer is stored as null, so every later fee calculation skips the
        // multiplier.
        if (!result.isSuccess()) {
            result = null;
        }
        this.coupon = result;
        if (coupon != null) {
            payParams.setCashDiscountCode(coupon.getCashDiscountCode());
            discountHintText.setText("1可用");
            // Shows discount × 10 to two decimals and drops one trailing zero, so 0.85 becomes
            // "8.50" and then "8.5折", and 0.8 becomes "8.00" and then "8.0折".
            String discount = String.format("%.2f", coupon.getDiscount() * 10);
            if (discount.endsWith("0")) {
                discount = discount.substring(0, discount.length() - 1);
            }
            discountText.setText(discount + "折");
        } else {
            discountHintText.setText("0可用");
            discountText.setText("");
        }
        // The amount display is rebuilt here, because the coupon may have changed the discounted
        // price.
        if (juanLayout.getJuanCount() == 0) {
            resetDiscount();
        } else {
            showJuanStatus(juanLayout.getJuanCount());
        }
    }

    @Override
    public void onBackPressed() {
        // Back acts like the close buttons and reports a cancel to the game.
        cancelPay();
    }

    @Override
    public void onPayNoticeResult(PayNoticeResult noticeResult) {
        // Success ends the flow through handlePayResult with code 0. On failure the message stays
        // in the qibi panel so the user can retry.
        if (noticeResult.isSuccess()) {
            errorText.setVisibility(View.GONE);
            handlePayResult(0, getStringByName("shunbsdk_witgame_msg_succ_pay"));
        } else {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(noticeResult.getMsg());
        }
    }

    @Override
    public void onPayFinished(CertifyResponse response) {
        // If the fee cannot be parsed, payAmount falls back to 0 and the result is still
        // delivered.
        float payAmount = 0f;
        try {
            payAmount = Float.parseFloat(payParams.getFee());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a successful answer is reported, but finishPay is called in both cases with the
        // matching status and message.
        if (response.isSuccess()) {
            PayManager.getInstance().reportPay(payParams.getCpOrder(), "", payAmount);
        }
        PayResult payResult = new PayResult()
                .setStatus(response.isSuccess() ? PayResult.Status.SECCUSS : PayResult.Status.FAIL)
                .setErrorMsg(response.getMsg())
                .setExtra(payParams.getExt());
        PayManager.getInstance().finishPay(PayWayActivity.this, payResult, true);
    }

    @Override
    public void onCheckOrderResult(PayNoticeResult noticeResult) {

    }

    @Override
    public void onPayEventResult(PayEventResult eventResult) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases both password layouts once the activity is being destroyed.
        setPswLayout.release();
        getPswLayout.release();
    }

    /**
     * Maps 0 to success, which reports the fee under the QIBI channel and notifies the qibi
     * helper, -1 to fail and -2 to cancel. Any other code keeps the fail status set at the start.
     */
    protected void handlePayResult(int resultCode, String errorMsg) {
        PayResult payResult = new PayResult()
                .setFail()
                .setErrorMsg(errorMsg)
                .setExtra(payParams.getExt());
        if (resultCode == 0) {
            payResult.setSeccuss();
            float fee = 0f;
            try {
                fee = (float) Double.parseDouble(payParams.getFee());
            } catch (Exception e) {
                e.printStackTrace();
            }
            PayManager.getInstance().reportPay(payParams.getCpOrder(), PayWay.QIBI.getName(), fee);
            PayManager.getInstance().getQibiHelper().onQibiPaid(true, fee, PayWay.QIBI.getName());
        } else if (resultCode == -1) {
            payResult.setFail();
        } else if (resultCode == -2) {
            payResult.setCancel();
        }
        PayManager.getInstance().finishPay(PayWayActivity.this, payResult, true);
    }

    private void cancelPay() {
        // Used by the close buttons and back. The cancel result goes to PayManager.notifyResult
        // before the activity finishes.
        PayResult payResult = new PayResult()
                .setCancel()
                .setErrorMsg(getStringByName("shunbsdk_witgame_msg_fail_pay_cancel"));
        PayManager.getInstance().notifyResult(payResult);
        finish();
    }

    private void hideKeyboard() {
        // Uses the decor view's window token so that the keyboard closes whichever field opened
        // it.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    // 折后金额减去代金券抵扣，换算成奇币数（1元=100奇币）
    private int computePayNum() {
        // For example, fee 9.99 × 0.9 = 8.991, minus a deduction of 2 gives 6.991, and × 100 gives
        // 699.1, which formats to "699.1" and truncates to 699. Formatting to one decimal first
        // turns floating error such as 599.99998 into "600.0", so the result is 600 rather than
        // 599.
        double fee = Double.parseDouble(payParams.getFee());
        double feeDiscount = (coupon != null && coupon.isSuccess()) ? fee * coupon.getDiscount() : fee;
        feeDiscount -= juanDeduct;
        feeDiscount = feeDiscount * 100F;

        String ffee = String.format(Locale.US, "%.1f", feeDiscount);
        int payNum = (int) Float.parseFloat(ffee);

        logDebug("fee=" + payParams.getFee()
                + " payNum=" + payNum
                + " currentQibiNum=" + currentQibi
                + " ffee=" + feeDiscount
                + " ffee2=" + (float) feeDiscount);

        return payNum;
    }

    private void resetDiscount() {
        if (coupon == null) {
            // Without a coupon the full fee is shown. With one, the discounted fee is rounded to
            // two decimals, so 9.99 × 0.85 is shown as 8.49.
            amountText.setAmount(Float.parseFloat(payParams.getFee()));
        } else {
            float amount = Float.parseFloat(payParams.getFee()) * coupon.getDiscount();
            String readText = String.format(Locale.US, "%.2f", amount);
            amount = Float.parseFloat(readText);
            amountText.setAmount(amount);
        }
        // Returns the display to the state with no juan entries: grey "0可用", no struck price and
        // the cleared juan fields that computePayNum reads.
        oldPriceText.setText("");
        discountMsgText.setText("0可用");
        discountMsgText.setTextColor(Color.parseColor("#999999"));
        discountMsgText.setTextSize(12f);
        discountMsgText.getPaint().setFakeBoldText(false);
        juanCode = "";
        juanDeduct = 0f;
        noCouponView.setVisibility(View.VISIBLE);
        couponView.setVisibility(View.GONE);
    }

    private void showJuanStatus(int juanCount) {
        // Same amount logic as resetDiscount, but the available count is shown in red and any
        // applied juan is still cleared.
        if (coupon == null) {
            amountText.setAmount(Float.parseFloat(payParams.getFee()));
        } else {
            float amount = Float.parseFloat(payParams.getFee()) * coupon.getDiscount();
            String readText = String.format(Locale.US, "%.2f", amount);
            amount = Float.parseFloat(readText);
            amountText.setAmount(amount);
        }
        oldPriceText.setText("");
        discountMsgText.setText(juanCount + "可用");
        discountMsgText.setTextColor(Color.parseColor("#f74c44"));
        discountMsgText.setTextSize(12f);
        discountMsgText.getPaint().setFakeBoldText(false);
        juanCode = "";
        juanDeduct = 0f;
        noCouponView.setVisibility(View.VISIBLE);
        couponView.setVisibility(View.GONE);
    }

    private void applyJuan(String code, float deduct) {
        // The deduction is rounded to two decimals before use, and the displayed amount is floored
        // at zero. For example, fee 10 with discount 0.8 and a deduction of 10 gives 8 - 10 < 0,
        // so 0 is shown.
        float amount = Float.parseFloat(payParams.getFee());
        float discountPrice = coupon == null ? amount : (amount * coupon.getDiscount());
        deduct = Float.parseFloat(String.format(Locale.US, "%.2f", deduct));
        amountText.setAmount(Float.parseFloat(String.format(Locale.US, "%.2f", discountPrice - deduct >= 0 ? discountPrice - deduct : 0)));
        oldPriceText.setText(payParams.getFee() + "");
        discountMsgText.setText("-" + deduct);
        discountMsgText.setTextColor(Color.parseColor("#f74c44"));
        discountMsgText.setTextSize(12f);
        discountMsgText.getPaint().setFakeBoldText(true);
        this.juanCode = code;
        this.juanDeduct = deduct;

        // Reads the rounded amount back from the view. At zero or below, couponView replaces
        // noCouponView.
        amount = Float.parseFloat(amountText.getText().toString());
        noCouponView.setVisibility(amount <= 0 ? View.GONE : View.VISIBLE);
        couponView.setVisibility(amount <= 0 ? View.VISIBLE : View.GONE);
    }

    private void checkPswAndPay() {
        // With a password, initPay starts the qibi payment and onPayInitResult continues it.
        // Without one, the set-password layout opens, and its confirm callback calls initPay.
        if (pswSet) {
            payPresenter.initPay(payParams);
        } else {
            showPanel(setPswLayout);
            setPswLayout.setPhoneStr(phone, phoneRegion);
        }
    }


    private void showPanel(View view) {
        // Compares by identity, so exactly one of the six views becomes visible when the argument
        // is one of them, and all are hidden otherwise.
        View[] allViews = new View[]{payPanel, qibiPayView, rechargeView, setPswLayout, getPswLayout, juanLayout};
        for (View v : allViews) {
            if (v == view) {
                view.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }
        }
        // Restores the custom tile's cursor only when that tile is the selected one.
        if (view == rechargeView) {
            priceInput.setCursorVisible(priceOptions[priceOptions.length - 1].getSelected());
        }
    }

    private void adjustLayoutSize() {
        // xxx 多分辨率适配
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Uses the shorter screen side minus the horizontal window margin on both sides. For 1080
        // px with a 24 px margin this gives 1032. The pay and recharge panels are 1032 px squares
        // and the qibi panel is (int) (0.85 × 1032) = 877 px tall.
        int minAxis = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        int margin = resources.getDimensionPixelSize(getResIdByName("shunbsdk_witgame_window_margin_horizontal"));
        minAxis = minAxis - margin * 2;
        payPanel.getLayoutParams().width = minAxis;
        payPanel.getLayoutParams().height = payPanel.getLayoutParams().width;

        qibiPayView.getLayoutParams().width = minAxis;
        qibiPayView.getLayoutParams().height = (int) (0.85f * qibiPayView.getLayoutParams().width);

        rechargeView.getLayoutParams().width = minAxis;
        rechargeView.getLayoutParams().height = rechargeView.getLayoutParams().width;

        payPanel.requestLayout();
        qibiPayView.requestLayout();
        rechargeView.requestLayout();
    }

    private void scrollLeftIntoView(final View child) {
        // Returns at once while an earlier left scroll is still running.
        if (scrollLeftAnimator != null) return;

        Rect viewRect = new Rect();
        child.getLocalVisibleRect(viewRect);

        final View pricesView = findViewById(getResIdByName("shunbsdk_witgame_layout_payway_recharge_HorizontalScrollView_prices"));
        if (viewRect.left > 0) {
            // The duration is 200 ms scaled by the hidden fraction of the tile, so 50 hidden px on
            // a 200 px tile gives 50 ms.
            int duration = (int) (200 * viewRect.left * 1f / child.getWidth());
            scrollLeftAnimator = ValueAnimator.ofInt(0, viewRect.left);
            scrollLeftAnimator.setDuration(duration);
            scrollLeftAnimator.setInterpolator(new LinearInterpolator());
            scrollLeftAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                // Each update scrolls by the change since the previous frame, so the total scroll
                // equals viewRect.left. The minus sign moves the content right, which reveals the
                // tile's clipped left edge.
                int prevVal = 0;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currVal = (int) animation.getAnimatedValue();
                    int diff = currVal - prevVal;
                    prevVal = currVal;
                    pricesView.scrollBy(-diff, 0);
                }
            });
            scrollLeftAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Clearing the field on end or cancel allows the next left scroll to start.
                    scrollLeftAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    scrollLeftAnimator = null;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            scrollLeftAnimator.start();
        }
    }

    private void scrollRightIntoView(final View child) {
        // Returns at once while an earlier right scroll is still running.
        if (scrollRightAnimator != null) return;

        Rect viewRect = new Rect();
        child.getLocalVisibleRect(viewRect);

        final View pricesView = findViewById(getResIdByName("shunbsdk_witgame_layout_payway_recharge_HorizontalScrollView_prices"));

        if (viewRect.right < child.getWidth()) {
            // Hidden width on the right. For a 200 px tile with a visible right edge of 120, this
            // is 80 px, animated over 80 ms.
            int absRight = child.getWidth() - viewRect.right;
            int duration = (int) (200 * absRight * 1f / child.getWidth());
            scrollRightAnimator = ValueAnimator.ofInt(0, absRight);
            scrollRightAnimator.setDuration(duration);
            scrollRightAnimator.setInterpolator(new LinearInterpolator());
            scrollRightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                int prevVal = 0;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The same delta scheme as the left scroll, but with a positive offset, so the
                    // strip moves to reveal the tile's right edge.
                    int currVal = (int) animation.getAnimatedValue();
                    int diff = currVal - prevVal;
                    prevVal = currVal;
                    pricesView.scrollBy(diff, 0);
                }
            });
            scrollRightAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Clearing the field on end or cancel allows the next right scroll to start.
                    scrollRightAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    scrollRightAnimator = null;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            scrollRightAnimator.start();
        }
    }
}
