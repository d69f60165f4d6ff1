/*
 * Builds a full-screen, title-less dialog with a transparent background, whose WebView loads a
 * server page. buildUserAgreement and buildPrivacyPolicy choose the title string and the page
 * name, and the caller then shows the dialog. Other screens also use getPageUrl to reach pages
 * under the same server address.
 */
package com.talvavia.sdk.witgame.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.talvavia.sdk.witgame.api.ApiFacade;
import com.talvavia.sdk.witgame.common.resource.ResourceHelper;

/**
 * The user agreement or the privacy policy: the server's page in a WebView, with a title and an
 * OK button that closes the dialog.
 */
public class AgreementDialog extends Dialog {
    private final ResourceHelper resourceHelper;
    private final TextView titleText;
    private final WebView webView;

    public AgreementDialog(Activity activity) {
        super(activity);
        resourceHelper = new ResourceHelper(activity);
        // Requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(resourceHelper.getResourceId("shunbsdk_witgame_dialog_article"));
        Window window = getWindow();
        // If getWindow returns null, the styling is skipped instead of failing.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // MATCH_PARENT in both directions makes the dialog fill the screen instead of wrapping
            // its content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        titleText = findViewById(resourceHelper.getResourceId("shunbsdk_witgame_dialog_article_tview_title"));
        webView = findViewById(resourceHelper.getResourceId("shunbsdk_witgame_dialog_article_webview"));
        // A plain WebViewClient keeps link clicks inside the WebView instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        findViewById(resourceHelper.getResourceId("shunbsdk_witgame_dialog_article_btn_ok"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
    }

    /**
     * Call one of the build methods before show, so the title and page are set.
     */
    public AgreementDialog buildUserAgreement() {
        return build("shunbsdk_witgame_tips_term", "agreement");
    }

    public AgreementDialog buildPrivacyPolicy() {
        return build("shunbsdk_witgame_tips_secret_policy", "privacy");
    }

    /**
     * titleName is a string resource name and page is the last path segment. For example,
     * agreement gives the server URL followed by page/agreement.
     */
    private AgreementDialog build(String titleName, String page) {
        titleText.setText(getContext().getString(resourceHelper.getResourceId(titleName)));
        webView.loadUrl(getPageUrl(getContext(), page));
        return this;
    }

    /**
     * A page the server serves, under the server address the manifest's meta-data names.
     */
    public static String getPageUrl(Context context, String page) {
        // This is plain concatenation, so the server URL must end with a slash. Otherwise a base
        // ending in api plus page/pay runs together as apipage/pay.
        return ApiFacade.getServerUrl(context) + "page/" + page;
    }
}
