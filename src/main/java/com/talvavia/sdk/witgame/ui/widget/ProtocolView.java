/*
 * Draws a checkbox, a tappable "阅读并同意" label and two link spans for the user agreement and the
 * privacy policy, all built in code by initViews, which every constructor calls. The box starts
 * checked, and each change updates the agreed field and writes it to private SharedPreferences
 * under agreeKey. Tapping a link opens the matching AgreementDialog through the Activity given to
 * setActivity. With no Activity or no network, it shows a no-network toast instead. Callers read
 * the result through isAgreed.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvavia.sdk.witgame.common.resource.ResourceHelper;
import com.talvavia.sdk.witgame.common.utils.DensityUtils;
import com.talvavia.sdk.witgame.common.utils.NetworkUtils;
import com.talvavia.sdk.witgame.common.utils.ToastUtils;
import com.talvavia.sdk.witgame.ui.dialog.AgreementDialog;

// 协议确认的控件
public class ProtocolView extends LinearLayout {

    private ResourceHelper resourceHelper;

    private CheckBox checkBox;

    private SharedPreferences prefs;

    private final String prefsName = "ProtocolView_SP";

    private final String agreeKey = "ProtocolView_agree";

    /**
     * Mirrors the checkbox through its change listener; initViews sets it to true before the box
     * is created.
     */
    private boolean agreed = false;

    private Activity activity; // 用于显示对话框

    public ProtocolView(Context context) {
        super(context);
        initViews(context);
    }

    public ProtocolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ProtocolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public ProtocolView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // 默认勾选同意协议
        agreed = true;
        resourceHelper = new ResourceHelper(context);
        checkBox = new CheckBox(context);
        checkBox.setBackgroundResource(resourceHelper.getResourceId("shunbsdk_witgame_cbox_remind_psw"));
        // The transparent button drawable hides the platform check mark, so only the background
        // resource is drawn.
        checkBox.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        int cboxWidth = DensityUtils.dp2px(context, 20.0F);
        LayoutParams cparams = new LayoutParams(cboxWidth, cboxWidth);
        cparams.rightMargin = DensityUtils.dp2px(context, 10.0F);
        checkBox.setLayoutParams(cparams);
        // Set before the listener is attached, so this first check writes nothing to prefs.
        checkBox.setChecked(agreed);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreed = isChecked;
                // commit() writes synchronously on the calling thread, so the value is stored
                // before the listener returns.
                prefs.edit().putBoolean(agreeKey, agreed).commit();
            }
        });

        addView(checkBox);

        TextView agreeTextView = new TextView(context);
        agreeTextView.setTextColor(Color.parseColor("#999999"));
        agreeTextView.setText("阅读并同意");
        agreeTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // setChecked fires the change listener, so tapping the label also updates agreed
                // and prefs.
                checkBox.setChecked(!checkBox.isChecked());
            }
        });
        agreeTextView.setTextSize(12);
        agreeTextView.setLines(1);
        addView(agreeTextView);

        TextView linksTextView = new TextView(context);
        linksTextView.setTextColor(Color.parseColor("#999999"));
        SpannableString ss = new SpannableString("《用户协议》和《隐私政策》");
        // The text has 13 characters: 0 to 6 covers 《用户协议》, index 6 is 和 and stays plain, and 7 to
        // the end covers 《隐私政策》; changing the text means moving these indices.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(userAgreementSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 7, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(privacySpan, 7, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        linksTextView.setText(ss);
        // Without LinkMovementMethod the ClickableSpan taps are not delivered.
        linksTextView.setMovementMethod(LinkMovementMethod.getInstance());
        linksTextView.setTextSize(12);
        linksTextView.setLines(1);
        addView(linksTextView);
    }

    private ClickableSpan userAgreementSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            ((TextView) widget).setHighlightColor(Color.TRANSPARENT);//防止背景高光
            // Showing a dialog needs the Activity from setActivity; with no Activity or no
            // network, the same no-network toast is shown instead.
            if (activity != null && NetworkUtils.isNetworkAvailable(activity)) {
                AgreementDialog agreementDialog = new AgreementDialog(activity);
                agreementDialog.buildUserAgreement().show();
            } else {
                ToastUtils.show(getContext(), getContext().getResources().getString(resourceHelper.getResourceId("shunbsdk_witgame_tips_network_no")));
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps the link dark grey and not underlined, replacing the default link styling.
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#333333"));
            ds.setUnderlineText(false); // 设置是否需要下划线
        }
    };

    /**
     * Works like userAgreementSpan but opens the privacy policy dialog.
     */
    private ClickableSpan privacySpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            ((TextView) widget).setHighlightColor(Color.TRANSPARENT);//防止背景高光
            if (activity != null && NetworkUtils.isNetworkAvailable(activity)) {
                AgreementDialog agreementDialog = new AgreementDialog(activity);
                agreementDialog.buildPrivacyPolicy().show();
            } else {
                ToastUtils.show(getContext(), getContext().getResources().getString(resourceHelper.getResourceId("shunbsdk_witgame_tips_network_no")));
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#333333"));
            ds.setUnderlineText(false);
        }
    };

    /**
     * Must be called before a link tap can open a dialog; PhoneLoginLayout calls it in
     * onViewReady.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reads the checkbox directly rather than the agreed field; the change listener keeps the two
     * equal.
     */
    public boolean isAgreed() {
        return checkBox.isChecked();
    }
}
