/*
 * Base for the SDK's screens. onCreate makes a ResourceHelper that resolves resources by name,
 * pushes the activity onto PayManager's stack and, when the class carries @LayoutInject, sets that
 * layout and injects the views. onDestroy takes the activity off the stack again. Subclasses that
 * need window features must request them before calling super.onCreate, because setContentView
 * runs there. A lazily created, non-cancelable LoadingDialog serves showProgress and
 * dismissProgress, and all logging goes through LogHelper.e, tagged with the subclass's simple
 * name.
 */
package com.talvavia.sdk.witgame.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.talvavia.sdk.witgame.PayManager;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.resource.ResourceHelper;
import com.talvavia.sdk.witgame.common.ui.dialog.LoadingDialog;
import com.talvavia.sdk.witgame.common.utils.LogHelper;
import com.talvavia.sdk.witgame.common.utils.ToastUtils;
import com.talvavia.sdk.witgame.common.utils.ViewInjector;
import com.talvavia.sdk.witgame.entity.LoginResult;

/**
 * The SDK's screens: sets the @LayoutInject layout, fills the @ViewInject fields, and keeps the
 * screen on PayManager's activity stack while it lives.
 */
public class BaseActivity extends Activity {
    protected ResourceHelper resourceHelper;
    private LoadingDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first, because getResIdByName relies on it for the layout lookup below.
        resourceHelper = new ResourceHelper(this);
        PayManager.getInstance().getActivityStack().push(this);
        LayoutInject layoutInject = getClass().getAnnotation(LayoutInject.class);
        if (layoutInject != null) {
            setContentView(getResIdByName(layoutInject.value()));
            // Injection runs after setContentView, because the views must exist before they can be
            // found.
            ViewInjector.inject(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the activity goes away, so it is not left attached to a
        // destroyed window.
        dismissProgress();
        PayManager.getInstance().getActivityStack().remove(this);
        super.onDestroy();
    }

    public int getResIdByName(String name) {
        return resourceHelper.getResourceId(name);
    }

    public String getStringByName(String name) {
        // Turns the name into an id through ResourceHelper, then the id into text.
        return getString(getResIdByName(name));
    }

    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    public void showError(String msg) {
        log(msg);
        showToast(msg);
    }

    public LoginResult getLoginResult() {
        return PayManager.getInstance().getLoginResult();
    }

    public void showProgress(String msg) {
        // Created once and reused for each call. It is not cancelable, so the back key cannot hide
        // it while work runs.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public void dismissProgress() {
        // Does nothing when no dialog was ever created or the dialog is already hidden, so
        // onDestroy can call it every time.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void log(String text) {
        logTag(getClass().getSimpleName(), text);
    }

    protected void logTag(String tag, String text) {
        LogHelper.e(tag, text);
    }

    /**
     * Debug output uses the same error-level log as log().
     */
    protected void logDebug(String text) {
        log(text);
    }
}
