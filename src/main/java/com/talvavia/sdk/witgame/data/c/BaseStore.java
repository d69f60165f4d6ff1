/*
 * Gives each subclass its own private SharedPreferences file named after its simple class name.
 * String sets are written synchronously with commit, so callers get a success flag back.
 */
package com.talvavia.sdk.witgame.data.c;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * SharedPreferences 存储基类，每个子类用自己的文件
 */
public class BaseStore {

    protected final SharedPreferences preferences;

    public BaseStore(Context context) {
        // The name comes from the runtime class, so ByteStoreImpl and CookieStoreImpl write to
        // separate files.
        preferences = context.getSharedPreferences("shunbsdk_" + getClass().getSimpleName(), Context.MODE_PRIVATE);
    }

    protected boolean putStringSet(String key, Set<String> values) {
        return preferences.edit().putStringSet(key, values).commit();
    }

    /** 返回副本，SharedPreferences 返回的集合不可修改 */
    protected HashSet<String> getStringSet(String key, Set<String> defValues) {
        return new HashSet<>(preferences.getStringSet(key, defValues));
    }
}
