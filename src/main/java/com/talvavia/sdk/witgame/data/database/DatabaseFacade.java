/*
 * Gives callers one entry point for stored accounts and cookies. The constructor builds one
 * DatabaseManager and hands it to both an AccountDao and a CookieDao, so both stores share the
 * same readable and writable handles and their reference counts. Each account and cookie method
 * forwards straight to its store and returns that store's result unchanged.
 */
package com.talvavia.sdk.witgame.data.database;

import android.content.Context;

import com.talvavia.sdk.witgame.data.b.AccountStore;
import com.talvavia.sdk.witgame.data.b.CookieStore;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.model.Cookie;
import com.talvavia.sdk.witgame.data.database.dao.AccountDao;
import com.talvavia.sdk.witgame.data.database.dao.CookieDao;

import java.util.HashSet;
import java.util.List;

public final class DatabaseFacade {
	private AccountStore accountStore;
	private CookieStore cookieStore;

	/**
	 * Throws at once, so the only way to get an instance is the constructor that takes a context.
	 */
	private DatabaseFacade() {
		throw new RuntimeException("不允许被构造");
	}

	/**
	 * A null context fails here with a NullPointerException, before any database object is
	 * created.
	 */
	public DatabaseFacade(Context context) {
		if (null == context) {
			throw new NullPointerException("context is null");
		}

		// The manager gets the application context, while the two DAOs get the context exactly as
		// passed.
		DatabaseManager databaseManager = new DatabaseManager(context.getApplicationContext());
		accountStore = new AccountDao(context, databaseManager);
		cookieStore = new CookieDao(context, databaseManager);
	}

	public long saveAccount(Account account) {
		return accountStore.saveAccount(account);
	}

	public int removeAccount(int platformId, String uid) {
		return accountStore.removeAccount(platformId, uid);
	}

	public List<Account> getAccounts() {
		return accountStore.getAccounts();
	}

    /**
     * A null platform makes the store return every account, the same as getAccounts().
     */
    public List<Account> getAccountsByPlatform(Platform platform) {
        return accountStore.getAccounts(platform);
    }

	/**
	 * Returns the account with the greatest last_login_time, or null when none can be read.
	 */
	public Account getLatestAccount() {
		return accountStore.getLatestAccount();
	}

	public int updateRealName(int platformId, String uid, String realName) {
		return accountStore.updateRealName(platformId, uid, realName);
	}

	public int clearToken(int platformId, String uid) {
		return accountStore.clearToken(platformId, uid);
	}

	public boolean saveCookie(Cookie cookie) {
		return cookieStore.insert(cookie);
	}

	public boolean removeCookies(String url) {
		return cookieStore.delete(url);
	}

	public HashSet<String> getCookieValues(String url) {
		return cookieStore.queryValuesByUrl(url);
	}

	public List<Cookie> getCookies() {
		return cookieStore.queryAll();
	}

	public boolean saveBytes(String name, byte[] bytes) {
		return false;
	}

	public boolean removeBytes(String name) {
		return false;
	}

	public byte[] loadBytes(String name) {
		return new byte[0];
	}
}
