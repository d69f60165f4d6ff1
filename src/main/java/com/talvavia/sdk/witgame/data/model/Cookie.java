/*
 * Pairs a url with a set of string values. The set is written to the cookie table as a JSON array
 * string and rebuilt from such a row.
 */
package com.talvavia.sdk.witgame.data.model;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONArray;

import java.util.HashSet;

/**
 * 配置项：一个 url 对应一组值，存入 cookie 表
 */
public class Cookie {

	private String url = "";
	private HashSet<String> values = new HashSet<>();

	public Cookie() {
	}

	public Cookie(String url, HashSet<String> values) {
		// Keeps the given set itself, so later changes the caller makes to it show through
		// getValues.
		this.url = url;
		this.values = values;
	}

	public String getUrl() {
		return url;
	}

	public HashSet<String> getValues() {
		return values;
	}

	public String getCreateTableSql() {
		return "create table if not exists cookie (url VARCHAR(255) PRIMARY KEY, cookie_values TEXT)";
	}

	public ContentValues toContentValues() {
		ContentValues cv = new ContentValues();
		cv.put("url", url);
		// A HashSet has no fixed iteration order, so the array text for the same values can differ
		// between saves.
		cv.put("cookie_values", new JSONArray(values).toString());
		return cv;
	}

	public boolean fromCursor(Cursor cursor) {
		try {
			url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
			JSONArray array = new JSONArray(cursor.getString(cursor.getColumnIndexOrThrow("cookie_values")));
			values = new HashSet<>();
			for (int i = 0; i < array.length(); i++) {
				values.add(array.getString(i));
			}
			// Bad JSON or a missing column returns false. A failure while parsing values leaves
			// url already replaced, and a blank url also returns false.
			return url != null && !url.trim().isEmpty();
		} catch (Exception e) {
			return false;
		}
	}
}
