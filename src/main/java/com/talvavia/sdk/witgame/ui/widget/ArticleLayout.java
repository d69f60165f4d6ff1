/*
 * Displays a web page inside the SDK window under a loading overlay with a percentage readout,
 * plus a confirm button that notifies a ConfirmCallback. onViewReady configures the WebView
 * settings, and loadUrl attaches the two clients and starts loading. The client callbacks toggle
 * the overlay and update the percentage, and most other WebView events are only logged. The
 * content child is kept square, its height set equal to the width the base computes.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.device.DeviceUtils;

@LayoutInject(value = "shunbsdk_witgame_layout_user_protocol")
public class ArticleLayout extends BaseRelativeLayout {

    @ViewInject(value = "shunbsdk_witgame_layout_user_protocol_webview", type = ResInjectType.VIEW)
    private WebView webView;

    @ViewInject(value = "shunbsdk_witgame_layout_user_protocol_tview_progress", type = ResInjectType.VIEW)
    private TextView progressText;

    @ViewInject(value = "shunbsdk_witgame_layout_user_protocol_flayout_loading", type = ResInjectType.VIEW)
    private View loadingView;

    private String url;

    private ConfirmCallback callBack;

    public ArticleLayout(Context context) {
        super(context);
    }

    public ArticleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Every override calls the default implementation first or returns its result, adding only
     * debug logging or overlay updates.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            logDebug("shouldOverrideUrlLoading " + url);
            // Returning the default result, false, lets the WebView load the link itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
            logDebug( "shouldOverrideUrlLoading1 " + " ");
            return super.shouldOverrideUrlLoading(view, webResourceRequest);
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            logDebug("onPageStarted " + url);
            // Shown again on each page start and reset to 0% so a previous page's progress is not
            // displayed; onPageFinished hides it.
            loadingView.setVisibility(VISIBLE);
            progressText.setText("0%");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadingView.setVisibility(GONE);
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Builds the error code, description and failing address into one multi-line log
            // entry.
            StringBuilder sb = new StringBuilder();
            sb.append("错误代码:" + errorCode + "\n");
            sb.append("描述:" + description + "\n");
            sb.append("地址:" + failingUrl);
            logDebug( "onReceivedError0 " + sb.toString());
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // The request-based variant of the error callback; only the error's string form is
            // logged.
            super.onReceivedError(view, request, error);
            logDebug( "onReceivedError1 " + error.toString());
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            logDebug( "onReceivedHttpError " + webResourceResponse.toString());
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The default implementation cancels the load, so a page with a certificate error does
            // not load; the error is only logged.
            super.onReceivedSslError(view, handler, error);
            logDebug( "onReceivedSslError " + error.toString());
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            // The default implementation cancels the certificate request.
            super.onReceivedClientCertRequest(view, request);
            logDebug( "onReceivedClientCertRequest ");
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            // The default implementation cancels the authentication request; only the host is
            // logged.
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
            logDebug( "onReceivedHttpAuthRequest " + host);
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // newProgress runs from 0 to 100; 45 shows as "45%".
            progressText.setText(newProgress + "%");
        }


        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Page console output is copied to the debug log.
            logDebug( "onConsoleMessage " + consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }

    };

    @Override
    protected void onViewReady(Context context) {
        // Confirm button; a tap is ignored when no callback is set.
        findViewByName("shunbsdk_witgame_layout_user_protocol_btn_ok")
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) {
                            callBack.onConfirm();
                        }
                    }
                });

        // setWebContentsDebuggingEnabled exists from KitKat (API 19), and it is turned on only
        // when the app is built debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (0 != (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Without wide viewport or overview mode the page is laid out at the view's own width, and
        // zoom is fully off.
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Appends the device info to the existing user agent after a space, so "UA" becomes "UA
        // <device info>"; a null user agent gives the device info alone.
        String ua = webSettings.getUserAgentString() == null ? "" : webSettings.getUserAgentString() + " ";
        webSettings.setUserAgentString(ua + DeviceUtils.getDeviceInfo());
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollbarFadingEnabled(true);
        // The background is made transparent in three ways so the layout beneath shows through the
        // page area.
        webView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        webView.setBackgroundColor(Color.TRANSPARENT);
        if (webView.getBackground() != null) {
            webView.getBackground().setAlpha(0);
        }
        webView.setDrawingCacheEnabled(false);
        // false clears only the in-memory cache and leaves the disk files.
        webView.clearCache(false);

    }

    @Override
    protected void adjustWidth() {
        super.adjustWidth();
        // Makes the content child square: a 1000 px width gives a 1000 px height.
        getChildAt(0).getLayoutParams().height = getChildAt(0).getLayoutParams().width;
        getChildAt(0).requestLayout();

    }


    public void loadUrl(String url) {
        // set here: the clients are fields, still null while onViewReady runs inside the constructor
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        // Each call attaches the same two clients again and then loads the given address.
        webView.loadUrl(url);
    }


    public void setPortrait(Boolean isPortrait) {
    }

    public void setCallBack(ConfirmCallback callBack) {
        this.callBack = callBack;
    }


    /**
     * Notified when the confirm button is tapped.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }
}
