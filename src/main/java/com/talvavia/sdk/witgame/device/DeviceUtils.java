package com.talvavia.sdk.witgame.device;

import android.os.Build;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * The device's maker, model and Android version, appended to the web pages' user agent.
     */
    public static String getDeviceInfo() {
        return "(" + Build.MANUFACTURER + "; " + Build.MODEL + "; Android " + Build.VERSION.RELEASE
                + "; API " + Build.VERSION.SDK_INT + ")";
    }
}
