/*
 * A panel with two clickable views. The download view starts an ACTION_VIEW intent for apkUrl in a
 * new task, and any other click goes to the optional callback's onConfirm. apkUrl starts empty,
 * and setApkUrl turns null into empty. isApkUrlValid lets the caller test the address, because
 * onClick opens whatever address has been set.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.URLUtil;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;

/**
 * Shown when a box-app login is chosen but the box app is not installed: download opens the
 * apk's address, back returns to the quick-login screen.
 */
@LayoutInject(value = "shunbsdk_witgame_layout_user_install_box7724_tips")
public class InstallBoxTipsLayout extends BaseRelativeLayout implements View.OnClickListener {

    public interface InstallBoxTipsCallback {
        void onConfirm();
    }

    private InstallBoxTipsCallback callBack;
    private String apkUrl = "";

    public InstallBoxTipsLayout(Context context) {
        super(context);
    }

    public InstallBoxTipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstallBoxTipsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onViewReady(Context context) {
        // Both clickable views use this panel as their click listener.
        findViewByName("shunbsdk_witgame_layout_user_install_box7724_tips_view_download").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_layout_user_install_box7724_tips_tview_back").setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == getResId("shunbsdk_witgame_layout_user_install_box7724_tips_view_download")) {
            // apkUrl is used exactly as it was set. isApkUrlValid is the check for it.
            openApkUrl(context, apkUrl);
        } else if (callBack != null) {
            callBack.onConfirm();
        }
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl == null ? "" : apkUrl;
    }

    public boolean isApkUrlValid() {
        return isValidApkUrl(apkUrl);
    }

    /**
     * The download goes through the browser, so no permission is asked for and nothing waits here.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void setCallBack(InstallBoxTipsCallback callBack) {
        this.callBack = callBack;
    }

    static boolean isValidApkUrl(String url) {
        // Requires an http or https address that has a host part. An empty string or any other
        // scheme fails.
        return URLUtil.isNetworkUrl(url) && Uri.parse(url).getHost() != null;
    }

    static void openApkUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
