package com.talvavia.sdk.witgame.ui.helper;

import android.content.Context;

/**
 * The type and url of a request a screen prepares; the setters chain.
 */
public class RequestParams {
    private String type = "";
    private String url = "";

    public RequestParams(Context context) {
    }

    public RequestParams setType(String type) {
        this.type = type;
        return this;
    }

    public RequestParams setUrl(String url) {
        this.url = url;
        return this;
    }
}
