/*
 * Stores byte arrays as Base64 strings without line breaks in its own preferences file and decodes
 * them back on read.
 */
package com.talvavia.sdk.witgame.data.c;

import android.content.Context;
import android.util.Base64;

import com.talvavia.sdk.witgame.data.b.ByteStore;

/**
 * 二进制数据存储，值以 Base64 保存
 */
public class ByteStoreImpl extends BaseStore implements ByteStore {

    public ByteStoreImpl(Context context) {
        super(context);
    }

    @Override
    public boolean putBytes(String key, byte[] bytes) {
        // A null key or null bytes is refused with false and nothing is written.
        if (key == null || bytes == null) return false;
        return preferences.edit().putString(key, Base64.encodeToString(bytes, Base64.NO_WRAP)).commit();
    }

    @Override
    public boolean containsKey(String key) {
        return preferences.contains(key);
    }

    @Override
    public byte[] getBytes(String key) {
        String value = preferences.getString(key, null);
        // A missing key yields null, while a zero-length array round-trips as an empty string and
        // comes back as an empty array, not null.
        return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
    }
}
