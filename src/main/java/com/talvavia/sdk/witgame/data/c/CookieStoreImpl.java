/*
 * Keeps each Cookie's value set under its url as a preferences key. Inserting the same url again
 * therefore replaces the earlier set. queryAll rebuilds one Cookie for each key in the file.
 */
package com.talvavia.sdk.witgame.data.c;

import android.content.Context;

import com.talvavia.sdk.witgame.data.b.CookieStore;
import com.talvavia.sdk.witgame.data.model.Cookie;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 配置存储，每个 url 一个键
 */
public class CookieStoreImpl extends BaseStore implements CookieStore {

    public CookieStoreImpl(Context context) {
        super(context);
    }

    @Override
    public boolean insert(Cookie cookie) {
        // A null cookie, a null url or a url of only spaces is refused with false.
        if (cookie == null || cookie.getUrl() == null || cookie.getUrl().trim().isEmpty()) return false;
        return putStringSet(cookie.getUrl(), cookie.getValues());
    }

    @Override
    public boolean delete(String url) {
        if (url == null || url.trim().isEmpty()) return false;
        return preferences.edit().remove(url).commit();
    }

    @Override
    public HashSet<String> queryValuesByUrl(String url) {
        // An unknown url gives an empty mutable set, never null.
        return getStringSet(url, new HashSet<String>());
    }

    @Override
    public List<Cookie> queryAll() {
        List<Cookie> result = new ArrayList<>();
        for (String url : preferences.getAll().keySet()) {
            result.add(new Cookie(url, queryValuesByUrl(url)));
        }
        return result;
    }
}
