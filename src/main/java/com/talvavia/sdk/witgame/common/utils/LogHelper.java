/*
 * Wraps android.util.Log; e passes a null message through String.valueOf, so it logs the text
 * "null".
 */
package com.talvavia.sdk.witgame.common.utils;

import android.util.Log;

/**
 * 日志输出
 */
public final class LogHelper {

	private LogHelper() {
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void w(String tag, Throwable e) {
		Log.w(tag, e);
	}
}
