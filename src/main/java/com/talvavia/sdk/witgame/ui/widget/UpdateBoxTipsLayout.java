/*
 * Update prompt panel: the download view hands apkUrl to InstallBoxTipsLayout.openApkUrl and
 * leaves the panel as it is, the close view reports onConfirm to the callback, and
 * setUpdateContent fills the text. isApkUrlValid lets the host check the stored address with
 * InstallBoxTipsLayout.isValidApkUrl.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;

/**
 * Shown when the installed box app is older than required: what the update brings, a download
 * that opens the apk's address, and a close button.
 */
@LayoutInject(value = "shunbsdk_witgame_layout_user_update_box7724_tips")
public class UpdateBoxTipsLayout extends BaseRelativeLayout implements View.OnClickListener {

    public interface UpdateBoxTipsCallback {
        void onConfirm();
    }

    @ViewInject(value = "shunbsdk_witgame_layout_user_update_box7724_tips_tview_content", type = ResInjectType.VIEW)
    private TextView contentText;

    private UpdateBoxTipsCallback callBack;
    /**
     * Never null, because setApkUrl maps null to "", so isApkUrlValid and openApkUrl always get a
     * string.
     */
    private String apkUrl = "";

    public UpdateBoxTipsLayout(Context context) {
        super(context);
    }

    public UpdateBoxTipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpdateBoxTipsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onViewReady(Context context) {
        findViewByName("shunbsdk_witgame_layout_user_update_box7724_tips_view_download").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_layout_user_update_box7724_tips_iview_close").setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == getResId("shunbsdk_witgame_layout_user_update_box7724_tips_view_download")) {
            // The download does not call the callback.
            InstallBoxTipsLayout.openApkUrl(context, apkUrl);
        } else if (callBack != null) {
            callBack.onConfirm();
        }
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl == null ? "" : apkUrl;
    }

    public void setUpdateContent(String content) {
        contentText.setText(content);
    }

    public boolean isApkUrlValid() {
        return InstallBoxTipsLayout.isValidApkUrl(apkUrl);
    }

    /**
     * The download goes through the browser, so no permission is asked for and nothing waits here.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void setCallBack(UpdateBoxTipsCallback callBack) {
        this.callBack = callBack;
    }
}
