/*
 * These tests check the loading dialog and the failed result beans the SDK hands back when the
 * network or the server fails. Each test first builds a StandInServer, which clears the SDK's
 * singletons and points its URL setting at a local port. The network test stops that server before
 * the call, so nothing answers it. The server-error test keeps the server running and sends an
 * amount it cannot parse. Both tests wait through StandInServer.await, which also runs the main
 * looper, so callbacks posted there can arrive.
 */
package com.talvavia.sdk.witgame.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.talvavia.sdk.witgame.api.ApiFacade;
import com.talvavia.sdk.witgame.api.bean.response.BaseResponse;
import com.talvavia.sdk.witgame.api.bean.response.DiscountResult;
import com.talvavia.sdk.witgame.common.resource.ResourceHelper;
import com.talvavia.sdk.witgame.common.ui.dialog.LoadingDialog;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.ui.contract.ProgressDialogHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoadingAndErrorsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showLoadingShowsTheGivenText() throws Exception {
        // The server is started only for the singleton reset and URL setting its constructor does,
        // and is stopped at once because this test makes no network call.
        new StandInServer(context).server.stop();
        // The host creates its LoadingDialog lazily on the first getSProgressDialog call;
        // showProgress must go through that getter before it uses the field, or the field would
        // still be null.
        ProgressDialogHost host = new ProgressDialogHost() {
            LoadingDialog dialog;

            @Override
            public LoadingDialog getSProgressDialog() {
                if (dialog == null) dialog = new LoadingDialog(context);
                return dialog;
            }

            @Override
            public void showProgress(String msg) {
                getSProgressDialog().setMessage(msg);
                dialog.show();
            }

            @Override
            public void dismissProgress() {
                dialog.dismiss();
            }
        };
        // The presenter is expected to show the dialog through this host. The test then finds it
        // through Robolectric's record of the most recently shown dialog, not through the host.
        new LoadingPresenter(context).setDialog(host).showLoading("正在支付…");
        LoadingDialog shown = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // The message view's id is resolved by resource name at run time, the same way the SDK's
        // own ResourceHelper looks it up.
        TextView text = shown.findViewById(new ResourceHelper(context).getResourceId("shunbsdk_witgame_dialog_pprocess_tview_msg"));
        assertEquals("正在支付…", text.getText().toString());
    }

    @Test
    public void networkDownGivesAFailedBean() throws Exception {
        StandInServer server = new StandInServer(context);
        server.server.stop(); // nothing listens on the port any more
        RecordingView view = new RecordingView();
        // With no listener on the port the connection is refused, and the presenter should still
        // report to onLoginResult, not leave the view waiting until take times out.
        new AccountPresenter(context).setLoginView(view).loginWithPassword("alice", "secret1", true, true);
        LoginResult result = view.take("onLoginResult");
        assertEquals(LoginResult.Status.FAIL, result.getStatus());
        assertEquals(BaseResponse.CODE_NETWORK_ERROR, result.getCode());
        assertTrue(result.getErrorMsg(), result.getErrorMsg().startsWith("网络请求失败"));
        // shown goes up on showProgress and down on dismissProgress, so 0 means any progress shown
        // during the failed call was dismissed again.
        assertEquals(0, view.shown);
    }

    @Test
    public void serverErrorGivesAFailedBean() throws Exception {
        StandInServer server = new StandInServer(context);
        try {
            Map<String, String> params = new HashMap<>();
            params.put("order_amount", "not a number"); // the server fails with HTTP 500
            // A one-element array lets the lambda store the result, since a lambda cannot assign a
            // local variable.
            DiscountResult[] got = new DiscountResult[1];
            ApiFacade.getInstance(context).queryDiscount(params, r -> got[0] = r);
            StandInServer.await(() -> got[0] != null);
            assertFalse(got[0].isSuccess());
            assertTrue(got[0].getMsg(), got[0].getMsg().contains("HTTP 500"));
        } finally {
            // Stopping in finally frees the port even when an assertion above fails.
            server.server.stop();
        }
    }
}
