/*
 * Reuses the steps of SetPayPswLayout with its own layout and resource prefix. The base class's
 * back and done hooks are passed on to the optional Callback as onCancel and onSuccess.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;

/**
 * 找回支付密码面板：与设置支付密码相同的两步（短信验证码，再两次输入新密码），用自己的布局
 */
@LayoutInject(value = "shunbsdk_witgame_layout_payway_getpaypsw")
public class GetPayPswLayout extends SetPayPswLayout {

    public interface Callback {
        void onCancel();

        void onSuccess();
    }

    private Callback callback;

    public GetPayPswLayout(Context context) {
        super(context);
    }

    public GetPayPswLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String prefix() {
        // Resource names for this panel's views start with this prefix, which matches the layout
        // name.
        return "shunbsdk_witgame_layout_payway_getpaypsw";
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onBack() {
        // Without a callback, back and done do nothing here.
        if (callback != null) callback.onCancel();
    }

    @Override
    protected void onDone() {
        if (callback != null) callback.onSuccess();
    }
}
