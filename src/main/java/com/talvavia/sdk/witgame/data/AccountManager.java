/*
 * Gives the whole process one entry point to account, config and byte storage: getInstance builds
 * a single instance lazily, and every DataStore method forwards unchanged to an AccountRepository
 * created from the application context.
 */
package com.talvavia.sdk.witgame.data;

import android.content.Context;

import com.talvavia.sdk.witgame.data.b.DataStore;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.model.Cookie;
import com.talvavia.sdk.witgame.data.database.Platform;

import java.util.HashSet;
import java.util.List;

/** 账号数据统一管理类
 * 
 */
public class AccountManager implements DataStore {

	/**
	 * Volatile so that a thread taking the unlocked fast path in getInstance sees a fully
	 * constructed instance.
	 */
	private static volatile DataStore mInstance;
	private AccountRepository store;

	private AccountManager() {

	}

	private AccountManager(Context context) {
		store = new AccountRepository(context);
	}

	/**
	 * Double-checked locking: the first check skips the lock once an instance exists, and the
	 * second, inside the lock, stops two threads that both saw null from each building one. The
	 * context is checked only while no instance exists, and later calls ignore their context
	 * argument.
	 */
	public static DataStore getInstance(Context context) {
		if (mInstance != null) {
			return mInstance;
		}
		if (context == null) {
			throw new NullPointerException("context is null");
		}
		synchronized (AccountManager.class) {
			if (mInstance == null) {
				// The application context is kept instead of the caller's, so the long-lived
				// singleton never holds on to an Activity.
				mInstance = new AccountManager(context.getApplicationContext());
			}
		}
		return mInstance;
	}

	@Override
	public long saveAccount(Account account) {
		return store.saveAccount(account);
	}

	@Override
	public int removeAccount(int platformId, String userId) {
		return store.removeAccount(platformId, userId);
	}

	@Override
	public List<Account> getAccounts() {
		return store.getAccounts();
	}

	@Override
	public List<Account> getAccounts(Platform platform) {
		return store.getAccounts(platform);
	}

	@Override
	public Account getLatestAccount() {
		return store.getLatestAccount();
	}

	@Override
	public int updateRealName(int platformId, String userId, String realname) {
		return store.updateRealName(platformId, userId, realname);
	}

	@Override
	public int clearToken(int platformId, String userId) {
		return store.clearToken(platformId, userId);
	}

	@Override
	public boolean saveConfig(Cookie config) {
		return store.saveConfig(config);
	}

	@Override
	public boolean removeKey(String key) {
		return store.removeKey(key);
	}

	@Override
	public HashSet<String> getStringSet(String key) {
		return store.getStringSet(key);
	}

	@Override
	public List<Cookie> getConfigs() {
		return store.getConfigs();
	}

	@Override
	public boolean putBytes(String key, byte[] bytes) {
		return store.putBytes(key, bytes);
	}

	@Override
	public boolean containsKey(String key) {
		return store.containsKey(key);
	}

	@Override
	public byte[] getBytes(String key) {
		return store.getBytes(key);
	}

}
