/*
 * Holds what every presenter shares: the application context, the api client from ApiFacade, the
 * account DataStore from AccountManager, and a ResourceHelper. All four are set once in the
 * constructor. Subclasses use getString to turn a resource name into text and showToast to show
 * messages.
 */
package com.talvavia.sdk.witgame.presenter;

import android.content.Context;

import com.talvavia.sdk.witgame.api.ApiFacade;
import com.talvavia.sdk.witgame.api.ApiService;
import com.talvavia.sdk.witgame.common.resource.ResourceHelper;
import com.talvavia.sdk.witgame.common.utils.ToastUtils;
import com.talvavia.sdk.witgame.data.AccountManager;
import com.talvavia.sdk.witgame.data.b.DataStore;

public class BasePresenter {
    protected DataStore dataStore;
    protected Context context;
    protected ApiService apiClient;
    protected ResourceHelper resolver;

    /**
     * Throws if called, so subclasses must pass a context.
     */
    private BasePresenter() {
        throw new UnsupportedOperationException();
    }

    /**
     * A null context throws NullPointerException. The application context is stored instead of the
     * one passed in.
     */
    protected BasePresenter(Context context) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        this.context = context.getApplicationContext();
        this.apiClient = ApiFacade.getInstance(this.context);
        dataStore = AccountManager.getInstance(this.context);
        this.resolver = new ResourceHelper(this.context);
    }

    protected String getString(String resourceName) {
        return this.context.getString(this.resolver.getResourceId(resourceName));
    }

    protected void showToast(String msg) {
        ToastUtils.show(context, msg);
    }
}
