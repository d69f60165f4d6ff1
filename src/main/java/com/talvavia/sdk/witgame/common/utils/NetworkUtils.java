/*
 * Reports whether a network is connected and whether three known apps are installed, and starts a
 * QQ chat or the dialer by intent. Every install check goes through getPackageInfo, which turns a
 * missing package into null. Each check is therefore a null test, and getBoxVersion maps a missing
 * box app to 0. The launching methods add FLAG_ACTIVITY_NEW_TASK so that they can start from a
 * context that is not an Activity.
 */
package com.talvavia.sdk.witgame.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/**
 * Network state and the other programs the login screens hand over to: the box app, QQ,
 * WeChat and the phone's dialer.
 */
public final class NetworkUtils {

    public static final String BOX_PACKAGE = "com.pipaw.browser";
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static final String WX_PACKAGE = "com.tencent.mm";

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null; that is treated as no network.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null info, and a network that exists but is still connecting
        // counts as unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isBoxInstalled(Context context) {
        return getPackageInfo(context, BOX_PACKAGE) != null;
    }

    /**
     * The box app's version code, 0 when it is not installed.
     */
    public static int getBoxVersion(Context context) {
        PackageInfo info = getPackageInfo(context, BOX_PACKAGE);
        return info == null ? 0 : info.versionCode;
    }

    public static boolean isQQInstalled(Context context) {
        return getPackageInfo(context, QQ_PACKAGE) != null;
    }

    public static boolean isWxInstalled(Context context) {
        return getPackageInfo(context, WX_PACKAGE) != null;
    }

    /**
     * Opens a QQ chat with the given number.
     */
    public static void openQQ(Context context, String qq) {
        // startActivity throws ActivityNotFoundException when no installed app handles the mqqwpa
        // scheme, so callers that have not checked isQQInstalled can get that exception.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills in the number and the user still presses call, so no call
        // permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra package details; callers here use only the package's
            // presence and its versionCode.
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
