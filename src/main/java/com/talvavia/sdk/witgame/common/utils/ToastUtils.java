/*
 * Shows a short toast using the application context; a null context, a null message or an empty
 * message shows nothing.
 */
package com.talvavia.sdk.witgame.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 显示短提示；空文字不显示
 */
public class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
