/*
 * Lists the login platforms, each with a numeric id and a short name; Account stores the id and
 * maps it back by searching values().
 */
package com.talvavia.sdk.witgame.data.database;

/**
 * 登录平台，id 存入账号表的 platform_id 列
 */
public enum Platform {
	SDK_ACCOUNT_PSW(1, "account"),
	SDK_PHONE_CODE(2, "phone"),
	SDK_WX(3, "wechat"),
	SDK_QQ(4, "qq"),
	BOX7724_WX(5, "box_wechat"),
	BOX7724_QQ(6, "box_qq"),
	BOX7724_SINA(7, "box_sina"),
	BOX7724_QUICK(8, "box_quick");

	private final int id;
	private final String name;

	Platform(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
