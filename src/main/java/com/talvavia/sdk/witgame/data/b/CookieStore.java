/*
 * Keeps a set of strings per url: insert saves a Cookie's values, delete removes one url, and the
 * queries read one url or all of them.
 */
package com.talvavia.sdk.witgame.data.b;

import com.talvavia.sdk.witgame.data.model.Cookie;

import java.util.HashSet;
import java.util.List;

/**
 * 配置（cookie）存储，按 url 保存一组值
 */
public interface CookieStore {

	public boolean insert(Cookie cookie);

	public boolean delete(String url);

	public HashSet<String> queryValuesByUrl(String url);

	public List<Cookie> queryAll();
}
