package com.talvavia.sdk.witgame.ui.widget;

import android.app.Activity;

/**
 * What a login screen asks of its host.
 */
public interface LoginCallback {
    Activity getActivity();
}
