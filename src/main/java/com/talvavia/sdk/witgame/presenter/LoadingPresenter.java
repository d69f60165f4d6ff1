/*
 * Forwards loading messages to a ProgressDialogHost. setDialog stores the host and returns this
 * for chaining, and showLoading passes the message to its showProgress, so setDialog must be
 * called first.
 */
package com.talvavia.sdk.witgame.presenter;

import android.content.Context;

import com.talvavia.sdk.witgame.ui.contract.ProgressDialogHost;

public class LoadingPresenter extends BasePresenter implements LoadingView {
    private ProgressDialogHost dialog;


    public LoadingPresenter(Context context) {
        super(context);
    }

    public LoadingPresenter setDialog(ProgressDialogHost dialog) {
        this.dialog = dialog;
        return this;
    }

    @Override
    public void showLoading(String msg) {
        this.dialog.showProgress(msg);
    }

}
