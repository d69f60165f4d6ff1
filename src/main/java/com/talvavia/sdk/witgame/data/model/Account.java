/*
 * Holds one saved login and converts it to and from three forms: ContentValues for the account
 * table, a Cursor row read back from that table, and a JSON string. String fields never hold null,
 * because every string setter and every read path goes through nonNull. Only the table form
 * encrypts the password, with PasswordEncryptor; the JSON form carries the password as held in
 * memory. The platform travels as its numeric id, and platformOf maps it back, yielding null for
 * an id that matches no Platform.
 */
package com.talvavia.sdk.witgame.data.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.talvavia.sdk.witgame.common.crypto.PasswordEncryptor;
import com.talvavia.sdk.witgame.common.crypto.PasswordKey;
import com.talvavia.sdk.witgame.data.database.Platform;

import org.json.JSONObject;

/**
 * 登录过的账号，保存在 account 表（platform_id + uid 为主键）或 SharedPreferences 中。
 * 字符串字段默认为 ""，不为 null。
 */
public class Account {

	private String uid = "";
	private String userName = "";
	private String password = "";
	private String token = "";
	private String nickName = "";
	private String avatar = "";
	private String realName = "";
	private String userData = "";
	private String mobile = "";
	/**
	 * Null until set; an unset platform is written as platform_id 0, which matches no Platform, so
	 * it reads back as null.
	 */
	private Platform platform;
	// 登录时间（秒）
	private long loginTime;
	private boolean autoLogin;
	// 记住密码
	private boolean lastLogin;
	private int parentId;

	public String getUid() {
		return uid;
	}

	public Account setUid(String uid) {
		this.uid = nonNull(uid);
		return this;
	}

	public String getUserName() {
		return userName;
	}

	public Account setUserName(String userName) {
		this.userName = nonNull(userName);
		return this;
	}

	public String getPassword() {
		return password;
	}

	public Account setPassword(String password) {
		this.password = nonNull(password);
		return this;
	}

	public String getToken() {
		return token;
	}

	public Account setToken(String token) {
		this.token = nonNull(token);
		return this;
	}

	public String getNickName() {
		return nickName;
	}

	public Account setNickName(String nickName) {
		this.nickName = nonNull(nickName);
		return this;
	}

	public String getAvatar() {
		return avatar;
	}

	public Account setAvatar(String avatar) {
		this.avatar = nonNull(avatar);
		return this;
	}

	public String getRealName() {
		return realName;
	}

	public Account setRealName(String realName) {
		this.realName = nonNull(realName);
		return this;
	}

	public String getUserData() {
		return userData;
	}

	public Account setUserData(String userData) {
		this.userData = nonNull(userData);
		return this;
	}

	public String getMobile() {
		return mobile;
	}

	public Account setMobile(String mobile) {
		this.mobile = nonNull(mobile);
		return this;
	}

	public Platform getPlatform() {
		return platform;
	}

	public Account setPlatform(Platform platform) {
		this.platform = platform;
		return this;
	}

	/** 平台 id，未设置平台时为 0 */
	public int getPlatformId() {
		return platform == null ? 0 : platform.getId();
	}

	public long getLoginTime() {
		return loginTime;
	}

	public Account setLoginTime(long loginTime) {
		this.loginTime = loginTime;
		return this;
	}

	public boolean isAutoLogin() {
		return autoLogin;
	}

	public Account setAutoLogin(boolean autoLogin) {
		this.autoLogin = autoLogin;
		return this;
	}

	public boolean isLastLogin() {
		return lastLogin;
	}

	public Account setLastLogin(boolean lastLogin) {
		this.lastLogin = lastLogin;
		return this;
	}

	public int getParentId() {
		return parentId;
	}

	public Account setParentId(int parentId) {
		this.parentId = parentId;
		return this;
	}

	/**
	 * The key is platform_id plus uid, so one uid under two platforms is two rows; the column
	 * names here must match the keys used by toContentValues and fromCursor.
	 */
	public String getCreateTableSql() {
		return "create table if not exists account (platform_id INTEGER, uid VARCHAR(255), username VARCHAR(255),"
				+ " password TEXT, token TEXT, nickname VARCHAR(255), avatar TEXT, realname VARCHAR(255),"
				+ " user_data TEXT, auto_login INTEGER, last_login INTEGER, parent_id INTEGER,"
				+ " last_login_time INTEGER, mobile VARCHAR(255), PRIMARY KEY (platform_id, uid))";
	}

	/** 密码加密后存入 password 列 */
	public ContentValues toContentValues() {
		ContentValues cv = new ContentValues();
		cv.put("platform_id", getPlatformId());
		cv.put("uid", uid);
		cv.put("username", userName);
		try {
			// An empty password stays empty and is not encrypted. A non-empty one gets a new
			// random IV, so its stored text changes on each save. If encryption fails, the whole
			// method returns null instead of a partial row.
			cv.put("password", password.isEmpty() ? "" : new PasswordEncryptor(new PasswordKey()).encrypt(password));
		} catch (Exception e) {
			return null;
		}
		cv.put("token", token);
		cv.put("nickname", nickName);
		cv.put("avatar", avatar);
		cv.put("realname", realName);
		cv.put("user_data", userData);
		// The INTEGER columns get 1 or 0, and fromCursor reads any nonzero value back as true.
		cv.put("auto_login", autoLogin ? 1 : 0);
		cv.put("last_login", lastLogin ? 1 : 0);
		cv.put("parent_id", parentId);
		cv.put("last_login_time", loginTime);
		cv.put("mobile", mobile);
		return cv;
	}

	/** 从当前行读取，密码解密；uid 为空的行返回 false */
	public boolean fromCursor(Cursor cursor) {
		try {
			// A NULL or unknown platform_id leaves platform null instead of failing.
			platform = platformOf(cursor.getInt(cursor.getColumnIndexOrThrow("platform_id")));
			setUid(cursor.getString(cursor.getColumnIndexOrThrow("uid")));
			setUserName(cursor.getString(cursor.getColumnIndexOrThrow("username")));
			// A NULL or empty column gives an empty password. A decrypt failure or a missing
			// column returns false, and any fields already read by then stay overwritten.
			String encrypted = cursor.getString(cursor.getColumnIndexOrThrow("password"));
			setPassword(encrypted == null || encrypted.isEmpty() ? "" : new PasswordEncryptor(new PasswordKey()).decrypt(encrypted));
			setToken(cursor.getString(cursor.getColumnIndexOrThrow("token")));
			setNickName(cursor.getString(cursor.getColumnIndexOrThrow("nickname")));
			setAvatar(cursor.getString(cursor.getColumnIndexOrThrow("avatar")));
			setRealName(cursor.getString(cursor.getColumnIndexOrThrow("realname")));
			setUserData(cursor.getString(cursor.getColumnIndexOrThrow("user_data")));
			autoLogin = cursor.getInt(cursor.getColumnIndexOrThrow("auto_login")) != 0;
			lastLogin = cursor.getInt(cursor.getColumnIndexOrThrow("last_login")) != 0;
			parentId = cursor.getInt(cursor.getColumnIndexOrThrow("parent_id"));
			loginTime = cursor.getLong(cursor.getColumnIndexOrThrow("last_login_time"));
			setMobile(cursor.getString(cursor.getColumnIndexOrThrow("mobile")));
		} catch (Exception e) {
			return false;
		}
		// A blank uid still rejects the row; for example, a NULL uid column becomes "" through
		// setUid and returns false.
		return !uid.trim().isEmpty();
	}

	/**
	 * Booleans are written as JSON booleans rather than the table's 1 and 0; a JSON error returns
	 * "", which deserialize rejects with null.
	 */
	public String serialize() {
		try {
			return new JSONObject()
					.put("platform_id", getPlatformId())
					.put("uid", uid)
					.put("username", userName)
					.put("password", password)
					.put("token", token)
					.put("nickname", nickName)
					.put("avatar", avatar)
					.put("realname", realName)
					.put("user_data", userData)
					.put("auto_login", autoLogin)
					.put("last_login", lastLogin)
					.put("parent_id", parentId)
					.put("last_login_time", loginTime)
					.put("mobile", mobile)
					.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/** 解析 serialize() 的结果，格式不对时返回 null */
	public Account deserialize(String text) {
		try {
			JSONObject json = new JSONObject(text);
			// Only the parse and this getInt can throw, and both happen before any field is
			// assigned. A null return therefore leaves the object unchanged. The other keys are
			// optional and default to "", false or 0.
			platform = platformOf(json.getInt("platform_id"));
			setUid(json.optString("uid"));
			setUserName(json.optString("username"));
			setPassword(json.optString("password"));
			setToken(json.optString("token"));
			setNickName(json.optString("nickname"));
			setAvatar(json.optString("avatar"));
			setRealName(json.optString("realname"));
			setUserData(json.optString("user_data"));
			autoLogin = json.optBoolean("auto_login");
			lastLogin = json.optBoolean("last_login");
			parentId = json.optInt("parent_id");
			loginTime = json.optLong("last_login_time");
			setMobile(json.optString("mobile"));
			return this;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Searches Platform.values() one by one and returns null when no id matches, such as the 0
	 * written for an unset platform.
	 */
	private static Platform platformOf(int id) {
		for (Platform p : Platform.values()) {
			if (p.getId() == id) return p;
		}
		return null;
	}

	private static String nonNull(String s) {
		return s == null ? "" : s;
	}
}
