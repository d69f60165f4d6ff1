/*
 * Shows a title-less dialog whose layout and message view are looked up by resource name through
 * ResourceHelper; setMessage writes straight into that view.
 */
package com.talvavia.sdk.witgame.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.talvavia.sdk.witgame.common.resource.ResourceHelper;

/**
 * 进度对话框，布局 shunbsdk_witgame_dialog_pprocess，提示文字在 shunbsdk_witgame_dialog_pprocess_tview_msg
 */
public class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        ResourceHelper resources = new ResourceHelper(context);
        // The no-title feature has to be requested before setContentView, or Android rejects the
        // request with an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(resources.getResourceId("shunbsdk_witgame_dialog_pprocess"));
        messageView = findViewById(resources.getResourceId("shunbsdk_witgame_dialog_pprocess_tview_msg"));
    }

    public void setMessage(String msg) {
        messageView.setText(msg);
    }
}
