/*
 * Lets other code reach a screen's loading dialog and show or hide it with a message.
 */
package com.talvavia.sdk.witgame.ui.contract;

import com.talvavia.sdk.witgame.common.ui.dialog.LoadingDialog;

/**
 * 显示和关闭进度对话框的界面
 */
public interface ProgressDialogHost {
    LoadingDialog getSProgressDialog();

    void showProgress(String msg);

    void dismissProgress();
}
