/*
 * Shows the server's activity page in a title-less WebView with JavaScript on. The address comes
 * from AgreementDialog.getPageUrl with the page name activity, so it sits under the same server
 * address as the agreement pages.
 */
package com.talvavia.sdk.witgame.ui.activity;

import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.ui.dialog.AgreementDialog;

/**
 * The server's activity page, opened after login when the server asks for it (show_activity 1).
 */
@LayoutInject(value = "shunbsdk_witgame_activity_float")
public class FloatActivity extends BaseActivity {

    @ViewInject(value = "shunbsdk_witgame_user_webview_center", type = ResInjectType.VIEW)
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, where BaseActivity sets the content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Any launch without show_activity equal to 1 closes the screen before the WebView is
        // touched. A missing extra counts as 0, so it also closes.
        if (getIntent().getIntExtra("show_activity", 0) != 1) {
            finish();
            return;
        }
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(AgreementDialog.getPageUrl(this, "activity"));
    }
}
