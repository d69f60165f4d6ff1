/*
 * Routes each DataStore operation to one of two backends: account records and key-based config
 * entries go to the database facade, while raw byte values go to the preferences-based facade. The
 * methods are renamed as they forward, for example saveConfig becomes saveCookie and getStringSet
 * becomes getCookieValues, so the database treats the same key as a cookie key.
 */
package com.talvavia.sdk.witgame.data;

import android.content.Context;

import com.talvavia.sdk.witgame.data.b.DataStore;
import com.talvavia.sdk.witgame.data.c.AccountStoreFacade;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.model.Cookie;
import com.talvavia.sdk.witgame.data.database.DatabaseFacade;
import com.talvavia.sdk.witgame.data.database.Platform;

import java.util.HashSet;
import java.util.List;

/** 账号存储仓库
 * 
 */
public class AccountRepository implements DataStore {

	/** DB */
	private DatabaseFacade database;
	/** SharedPreferences */
	private AccountStoreFacade accountStore;
	/** Context */
	private Context appContext;

	@SuppressWarnings("unused")
	private AccountRepository() {

	}

	/**
	 * Both facades are built here, so every forwarded call assumes non-null backends; the null
	 * check comes first so that no facade receives a null context.
	 */
	public AccountRepository(Context context) {
		if (context == null) {
			throw new NullPointerException("context is null");
		}

		this.database = new DatabaseFacade(context);
		this.accountStore = new AccountStoreFacade(context);
		this.appContext = context.getApplicationContext();
	}

	@Override
	public long saveAccount(Account account) {
		return database.saveAccount(account);
	}

	@Override
	public int removeAccount(int platformId, String userId) {
		return database.removeAccount(platformId, userId);
	}

	@Override
	public List<Account> getAccounts() {
		return database.getAccounts();
	}

	@Override
	public List<Account> getAccounts(Platform platform) {
		return database.getAccountsByPlatform(platform);
	}

	@Override
	public Account getLatestAccount() {
		return database.getLatestAccount();
	}

	@Override
	public int updateRealName(int platformId, String userId, String realname) {
		return database.updateRealName(platformId, userId, realname);
	}

	@Override
	public int clearToken(int platformId, String userId) {
		return database.clearToken(platformId, userId);
	}

	@Override
	public boolean saveConfig(Cookie config) {
		return database.saveCookie(config);
	}


	@Override
	public boolean removeKey(String key) {
		return database.removeCookies(key);
	}

	@Override
	public HashSet<String> getStringSet(String key) {
		return database.getCookieValues(key);
	}


	@Override
	public List<Cookie> getConfigs() {
		return database.getCookies();
	}


	/**
	 * Only the three byte methods use the preferences facade; its account and config methods are
	 * never reached from this class.
	 */
	@Override
	public boolean putBytes(String key, byte[] bytes) {
		return accountStore.putBytes(key, bytes);
	}


	@Override
	public boolean containsKey(String key) {
		return accountStore.containsKey(key);
	}


	@Override
	public byte[] getBytes(String key) {
		return accountStore.getBytes(key);
	}

}
