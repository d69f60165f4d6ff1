package com.talvavia.sdk.witgame.data.c;

import android.content.Context;

import com.talvavia.sdk.witgame.data.b.AccountStore;
import com.talvavia.sdk.witgame.data.b.ByteStore;
import com.talvavia.sdk.witgame.data.b.CookieStore;
import com.talvavia.sdk.witgame.data.b.DataStore;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.model.Cookie;
import com.talvavia.sdk.witgame.data.database.Platform;

import java.util.HashSet;
import java.util.List;

/**
 * Each part of DataStore goes to its own store: accounts to SharedPrefAccountStore, configs to
 * CookieStoreImpl, and bytes to ByteStoreImpl. All three stores receive the application context.
 */
public final class AccountStoreFacade implements DataStore {

    private AccountStore accountStore;
    private CookieStore secondaryStore;
    private ByteStore dataStore;

    public AccountStoreFacade(Context context) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }

        accountStore = new SharedPrefAccountStore(context.getApplicationContext());
        secondaryStore = new CookieStoreImpl(context.getApplicationContext());
        dataStore = new ByteStoreImpl(context.getApplicationContext());
    }

    @Override
    public long saveAccount(Account account) {
        return accountStore.saveAccount(account);
    }

    @Override
    public int removeAccount(int flag, String userName) {
        return accountStore.removeAccount(flag, userName);
    }

    @Override
    public List<Account> getAccounts() {
        return accountStore.getAccounts();
    }

    @Override
    public List<Account> getAccounts(Platform platform) {
        return accountStore.getAccounts(platform);
    }

    @Override
    public Account getLatestAccount() {
        return accountStore.getLatestAccount();
    }

    @Override
    public int updateRealName(int flag, String userName, String realname) {
        return accountStore.updateRealName(flag, userName, realname);
    }

    @Override
    public int clearToken(int flag, String userName) {
        return accountStore.clearToken(flag, userName);
    }

    @Override
    public boolean saveConfig(Cookie cfg) {
        // Config entries and byte entries live in separate stores. removeKey does not clear data
        // written by putBytes, and containsKey checks only the byte store.
        return secondaryStore.insert(cfg);
    }

    @Override
    public boolean removeKey(String key) {
        return secondaryStore.delete(key);
    }

    @Override
    public HashSet<String> getStringSet(String key) {
        return secondaryStore.queryValuesByUrl(key);
    }

    @Override
    public List<Cookie> getConfigs() {
        return secondaryStore.queryAll();
    }

    /**
     * Byte entries are independent of the account set, so saving or removing accounts never
     * touches them.
     */
    @Override
    public boolean putBytes(String key, byte[] bytes) {
        return dataStore.putBytes(key, bytes);
    }

    @Override
    public boolean containsKey(String key) {
        return dataStore.containsKey(key);
    }

    @Override
    public byte[] getBytes(String key) {
        return dataStore.getBytes(key);
    }

}
