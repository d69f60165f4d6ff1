package com.talvavia.sdk.witgame.data.database;

import android.content.Context;

import com.talvavia.sdk.witgame.data.b.AccountStore;
import com.talvavia.sdk.witgame.data.b.CookieStore;
import com.talvavia.sdk.witgame.data.b.DataStore;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.model.Cookie;
import com.talvavia.sdk.witgame.data.database.dao.AccountDao;
import com.talvavia.sdk.witgame.data.database.dao.CookieDao;

import java.util.HashSet;
import java.util.List;

/**
 * Account calls go to AccountDao and cookie calls go to CookieDao. Both share one DatabaseManager,
 * so their open and close counting covers the same database file.
 */
public final class DatabaseFacade implements DataStore {
	private AccountStore accountStore;
	private CookieStore cookieStore;

	/**
	 * This constructor throws, so an instance can't be created without its two stores.
	 */
	private DatabaseFacade() {
		throw new RuntimeException("不允许被构造");
	}

	/**
	 * A null context fails here, before DatabaseManager or either DAO is built.
	 */
	public DatabaseFacade(Context context) {
		if (null == context) {
			throw new NullPointerException("context is null");
		}

		// The application context is passed so the helper doesn't keep an Activity alive.
		DatabaseManager databaseManager = new DatabaseManager(context.getApplicationContext());
		accountStore = new AccountDao(context, databaseManager);
		cookieStore = new CookieDao(context, databaseManager);
	}

	@Override
	public long saveAccount(Account account) {
		return accountStore.saveAccount(account);
	}

	@Override
	public int removeAccount(int platformId, String uid) {
		return accountStore.removeAccount(platformId, uid);
	}

	@Override
	public List<Account> getAccounts() {
		return accountStore.getAccounts();
	}

    /**
     * A null platform returns every account, the same result as getAccounts().
     */
    @Override
    public List<Account> getAccountsByPlatform(Platform platform) {
        return accountStore.getAccounts(platform);
    }

	@Override
	public Account getLatestAccount() {
		return accountStore.getLatestAccount();
	}

	@Override
	public int updatePassword(int platformId, String uid, String password) {
		return accountStore.updatePassword(platformId, uid, password);
	}

	@Override
	public int clearToken(int platformId, String uid) {
		return accountStore.clearToken(platformId, uid);
	}

	@Override
	public boolean saveCookie(Cookie cookie) {
		return cookieStore.insert(cookie);
	}

	@Override
	public boolean removeCookies(String url) {
		return cookieStore.delete(url);
	}

	@Override
	public HashSet<String> getCookieValues(String url) {
		return cookieStore.queryValuesByUrl(url);
	}

	@Override
	public List<Cookie> getCookies() {
		return cookieStore.queryAll();
	}

	@Override
	public boolean saveBytes(String name, byte[] bytes) {
		return false;
	}

	@Override
	public boolean removeBytes(String name) {
		return false;
	}

	@Override
	public byte[] loadBytes(String name) {
		return new byte[0];
	}
}
