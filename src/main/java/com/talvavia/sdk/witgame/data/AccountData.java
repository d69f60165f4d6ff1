/*
 * Holds one account's profile and login token, loads them from a database cursor row, and produces
 * a Base64-encoded JSON copy of the profile. loadFromCursor fills every field from the cursor's
 * current row and reports whether the uid is usable; toEncodedJson wraps the profile fields under
 * a "data" key. Last login time and login status are loaded but left out of the encoded output.
 */
package com.talvavia.sdk.witgame.data;

import android.database.Cursor;
import android.util.Base64;

import org.json.JSONObject;

public class AccountData {

	// 账号的uid
	private String uid;
	// 账号
	private String username;
	// 实名认证
	private String realName;
	// 昵称
	private String nickName;
	// 登录头像
	private String avatar;
	// Token
	private String token;
	private String idCard;
	// 最后登录时间
	private long lastLoginTime;
	//登录状态
	private boolean loginStatus;








	public AccountData() {
	}



	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public long getLastLoginTime() {
		return lastLoginTime;
	}

	public void setLastLoginTime(long lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public boolean isLoginStatus() {
		return loginStatus;
	}

	public void setLoginStatus(boolean loginStatus) {
		this.loginStatus = loginStatus;
	}

	/**
	 * 从数据库刷新
	 * 
	 * @return 游标为空或 uid 有效时返回 true
	 */
	public boolean loadFromCursor(Cursor cursor) {
		// A null or empty cursor returns true without touching any field; for any other cursor the
		// fields come from the current row, so the caller must already have moved the cursor onto
		// a row.
		if (cursor == null || cursor.getCount() == 0) {
			return true;
		}
		this.uid = cursor.getString(cursor.getColumnIndex("uid"));
		this.username = cursor.getString(cursor.getColumnIndex("username"));
		this.realName = cursor.getString(cursor.getColumnIndex("realname"));
		this.nickName = cursor.getString(cursor.getColumnIndex("nickname"));
		this.avatar = cursor.getString(cursor.getColumnIndex("avatar"));
		this.token = cursor.getString(cursor.getColumnIndex("token"));
		this.idCard = cursor.getString(cursor.getColumnIndex("idCard"));
		this.lastLoginTime = cursor.getLong(cursor
				.getColumnIndex("last_login_time"));
		int status = cursor.getInt(cursor.getColumnIndex("login_status"));
		// The column holds an integer flag, and any non-zero value, not only 1, counts as logged
		// in.
		this.loginStatus = status != 0;

		// A uid is valid only when it is non-null and, after trimming, neither empty nor "0"; for
		// example " 0 " trims to "0" and yields false even though every field was loaded.
		return uid != null && !"".equals(uid.trim()) && !"0".equals(uid.trim());
	}




	public String toEncodedJson() {

		String contentStr = "";

		JSONObject jsonObject = new JSONObject();
		try {
			// Android's JSONObject.put drops the key when the value is null, so unset fields are
			// missing from the output rather than written as null; the keys realname, headimg and
			// idcard differ from both the field names and the cursor columns.
			jsonObject.put("uid", uid);
			jsonObject.put("username", username);

			jsonObject.put("realname", realName);
			jsonObject.put("nickname", nickName);
			jsonObject.put("headimg", avatar);
			jsonObject.put("token", token);
			jsonObject.put("idcard", idCard);

		} catch (Exception e) {
			e.printStackTrace();
		}

		contentStr = "{\"data\":" + jsonObject.toString() + "}";
		String encodedResult = "";
		try {
			byte[] input = contentStr.getBytes("utf-8");
			// Base64.DEFAULT breaks lines every 76 characters and ends with a newline, so the
			// result can contain line breaks; if encoding fails the method returns an empty
			// string.
			encodedResult = Base64.encodeToString(input, Base64.DEFAULT);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encodedResult;
	}

	@Override
	public String toString() {
		return "BoxQuickAccount{"+
				"uid='" + uid + '\'' +
				", userName='" + username + '\'' +
				", realName='" + realName + '\'' +
				", nickName='" + nickName + '\'' +
				", avatar='" + avatar + '\'' +
				", token='" + token + '\'' +
				", idCard='" + idCard + '\'' +
				", lastLoginTime=" + lastLoginTime +
				", loginStatus=" + loginStatus +
				'}';
	}
}
