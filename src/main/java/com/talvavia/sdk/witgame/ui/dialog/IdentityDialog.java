/*
 * Collects a real name and an id number, checks that neither is blank after trimming, and asks the
 * presenter to certify them for the uid of PayManager's current login. The presenter answers
 * through the BindView methods. A failed certification leaves the form open with the server's
 * message, while a success closes it and hands the trimmed id number to the listener. Back presses
 * and outside taps cannot cancel it: only the close icon or a successful certification dismiss it.
 * Progress is shown through the owning BaseActivity.
 */
package com.talvavia.sdk.witgame.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.talvavia.sdk.witgame.PayManager;
import com.talvavia.sdk.witgame.api.bean.response.PayNoticeResult;
import com.talvavia.sdk.witgame.common.resource.ResourceHelper;
import com.talvavia.sdk.witgame.common.utils.ToastUtils;
import com.talvavia.sdk.witgame.presenter.AccountApi;
import com.talvavia.sdk.witgame.presenter.AccountPresenter;
import com.talvavia.sdk.witgame.ui.activity.BaseActivity;
import com.talvavia.sdk.witgame.ui.listener.BindView;

/**
 * Real-name form: the signed-in user's name and id number, certified through the presenter.
 */
public class IdentityDialog extends Dialog implements View.OnClickListener, BindView {

    public interface IdentityDialogListener {
        void onClose();

        void onSaveIdentityInfoSuccess(String identityId);
    }

    private final BaseActivity activity;
    private final ResourceHelper resourceHelper;
    private final EditText nameEdit;
    private final EditText idEdit;
    private final AccountApi presenter;
    /**
     * Optional. Both listener calls are skipped when it is null.
     */
    private IdentityDialogListener listener;

    public IdentityDialog(BaseActivity activity) {
        super(activity);
        this.activity = activity;
        resourceHelper = new ResourceHelper(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(resourceHelper.getResourceId("shunbsdk_witgame_dialog_identity"));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The player must either certify or use the close icon.
        setCancelable(false);
        nameEdit = findViewById(resourceHelper.getResourceId("shunbsdk_witgame_dialog_identity_edit_name"));
        idEdit = findViewById(resourceHelper.getResourceId("shunbsdk_witgame_dialog_identity_edit_id"));
        findViewById(resourceHelper.getResourceId("shunbsdk_witgame_dialog_identity_btn_ok")).setOnClickListener(this);
        findViewById(resourceHelper.getResourceId("shunbsdk_witgame_dialog_identity_iview_close")).setOnClickListener(this);
        // The presenter reports back to this dialog through BindView.
        presenter = new AccountPresenter(activity).setBindView(this);
    }

    public void setListener(IdentityDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the OK button and the close icon use this listener, so any click that is not the
        // close icon counts as OK.
        if (v.getId() == resourceHelper.getResourceId("shunbsdk_witgame_dialog_identity_iview_close")) {
            dismiss();
            if (listener != null) {
                listener.onClose();
            }
            return;
        }
        String name = nameEdit.getText().toString().trim();
        String idCard = idEdit.getText().toString().trim();
        // The name is checked before the id number, so when both are empty only the name tip
        // appears.
        if (name.isEmpty()) {
            showToast("shunbsdk_witgame_fangcenmi_name");
        } else if (idCard.isEmpty()) {
            showToast("shunbsdk_witgame_fangcenmi_identity");
        } else {
            // The uid is read from PayManager's current login result at the moment of the click.
            presenter.certify(PayManager.getInstance().getLoginResult().getUid(), name, idCard);
        }
    }

    @Override
    public void onCertify(PayNoticeResult result) {
        // On failure the entered values stay in place, so the player can correct them.
        if (!result.isSuccess()) {
            ToastUtils.show(activity, result.getMsg());
            return;
        }
        dismiss();
        if (listener != null) {
            // Reads the id field again, trimmed the same way as on submit.
            listener.onSaveIdentityInfoSuccess(idEdit.getText().toString().trim());
        }
    }

    /**
     * Fee checks are not part of this form, so this callback is empty.
     */
    @Override
    public void onCheckFee(PayNoticeResult result) {
    }

    @Override
    public void showProgress(String msg) {
        // Progress uses the owning activity's dialog, not one of this dialog's own.
        activity.showProgress(msg);
    }

    @Override
    public void dismissProgress() {
        activity.dismissProgress();
    }

    private void showToast(String name) {
        // Takes a string resource name and shows its text as a toast on the activity.
        ToastUtils.show(activity, activity.getString(resourceHelper.getResourceId(name)));
    }
}
