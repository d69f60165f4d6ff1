/*
 * Base for the SDK's window layouts: its constructor inflates the layout named by the subclass's
 * LayoutInject annotation into a centred wrapper, injects annotated fields, sizes the wrapper and
 * then calls the onViewReady hook, in that order. Subclasses look up views, ids and strings by
 * resource name through ResourceHelper, and they share toasts, logging and a lazily created
 * loading dialog. Because the hook runs inside the constructor, subclass field initializers have
 * not yet run when onViewReady is called.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.resource.ResourceHelper;
import com.talvavia.sdk.witgame.common.ui.dialog.LoadingDialog;
import com.talvavia.sdk.witgame.common.utils.LogHelper;
import com.talvavia.sdk.witgame.common.utils.ToastUtils;
import com.talvavia.sdk.witgame.common.utils.ViewInjector;
import com.talvavia.sdk.witgame.data.b.DataStore;
import com.talvavia.sdk.witgame.data.AccountManager;
import com.talvavia.sdk.witgame.ui.contract.ProgressDialogHost;

public class BaseRelativeLayout extends RelativeLayout implements
        ProgressDialogHost {

    protected Context context;
    protected ResourceHelper resourceFinder;
    protected DataStore dataStore;
    /**
     * Both stores come from the same AccountManager.getInstance call.
     */
    protected DataStore accountStore;
    /**
     * Bound to the looper of the thread that builds the view.
     */
    protected Handler handler;
    protected LoadingDialog progressDialog;
    protected boolean loginCancelled = false;


    protected final String sendCodeText = "发送验证码";
    protected final String agreementText = "请阅读并同意《用户协议》和《隐私政策》";

    public BaseRelativeLayout(final Context context) {
        this(context, null);
    }

    public BaseRelativeLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRelativeLayout(final Context context, final AttributeSet attrs,
                              final int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    /**
     * Every constructor chains here; the four-argument RelativeLayout constructor requires API 21.
     */
    public BaseRelativeLayout(final Context context, final AttributeSet attrs,
                              final int defStyle, final int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        this.context = context;
        initLayout(context);
    }

    /**
     * Works only after initLayout has created resourceFinder, which the constructor does first.
     */
    protected int getResId(final String name) {
        return this.resourceFinder.getResourceId(name);
    }

    private void initLayout(final Context context) {
        this.context = context;
        this.resourceFinder = new ResourceHelper(context);

        this.dataStore = AccountManager.getInstance(context);
        this.accountStore = AccountManager.getInstance(context);
        handler = new Handler(Looper.myLooper());

        // Every subclass must carry LayoutInject; without it getAnnotation returns null and the
        // next line fails.
        final LayoutInject layoutInject = getClass().getAnnotation(
                LayoutInject.class);
        final int rootLayout = getResId(layoutInject.value());

        // The inflated layout sits inside this wrapper, which becomes getChildAt(0), the view that
        // adjustWidth and subclasses resize.
        final RelativeLayout relativeLayout = new RelativeLayout(context);
        // Inflated with no parent, so the root's XML layout params are dropped and replaced below.
        final View view = LayoutInflater.from(this.context).inflate(rootLayout,
                null);

        final LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        view.setLayoutParams(layoutParams);
        relativeLayout.addView(view);

        final LayoutParams layoutParams2 = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams2.addRule(CENTER_IN_PARENT);
        layoutParams2.topMargin = context.getResources()
                .getDimensionPixelSize(
                        getResId("shunbsdk_witgame_window_margin_vertical"));
        // Equal vertical margins keep the centred wrapper off the top and bottom screen edges.
        layoutParams2.bottomMargin = layoutParams2.topMargin;
        relativeLayout.setLayoutParams(layoutParams2);
        addView(relativeLayout);
        // Fields are injected before adjustWidth and onViewReady so that subclass overrides can
        // use them there.
        ViewInjector.inject(this);
        adjustWidth();

        onViewReady(this.context);
    }

    /**
     * 在inject view之后会回调这个方法
     */
    protected void onViewReady(final Context context) {

    }

    protected final View findViewByName(final String viewName) {
        return findViewById(getResId(viewName));
    }

    protected void showToast(final String msg) {
        ToastUtils.show(context, msg);
    }

    protected void showToastRes(final String msg) {
        showToast(getStringRes(msg));
    }

    protected String getStringRes(final String name) {
        return context.getString(getResId(name));
    }

    protected float getMinWidthScaleV() {
        return 1;
    }

    protected float getMinWidthScaleH() {
        return 0.61f;
    }

    /**
     * 根据屏幕宽高，调整布局的宽度，适配各种分辨率
     *
     */
    protected void adjustWidth() {
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // The width is the shorter screen side minus both horizontal margins: 1080 x 2340 with a
        // 40 px margin gives 1080 - 80 = 1000 px.
        getChildAt(0).getLayoutParams().width = Math.min(dm.widthPixels , dm.heightPixels) - context.getResources()
                .getDimensionPixelSize(
                        getResId("shunbsdk_witgame_window_margin_horizontal")) * 2;
        getChildAt(0).requestLayout();
    }

    @Override
    protected void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputed on a configuration change; rotation alone leaves the shorter side, and so the
        // width, unchanged.
        adjustWidth();
    }

    @Override
    public LoadingDialog getSProgressDialog() {
        // Created once per field lifetime and made non-cancelable by back press or outside touch.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        return progressDialog;
    }

    @Override
    public void showProgress(final String msg) {
        progressDialog = getSProgressDialog();
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    @Override
    public void dismissProgress() {
        // Clearing the field after dismissal means the next showProgress builds a fresh dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismisses any showing dialog when the view leaves its window.
        dismissProgress();
    }

    public void onNewIntent(final Intent intent) {
    }

    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
    }

    protected void logDebug(final String text) {
        log(getClass().getSimpleName(), text);
    }

    protected void log(final String tag, final String text) {
        // Every log line goes out at error level through LogHelper; logDebug tags it with the
        // class's simple name.
        LogHelper.e(tag, text);
    }

}
