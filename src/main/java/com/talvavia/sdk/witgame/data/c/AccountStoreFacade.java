/*
 * Bundles three preference-backed stores behind the DataStore interface and forwards each call to
 * exactly one of them: account operations to SharedPrefAccountStore, config operations to a cookie
 * store and byte operations to a byte store. The facade keeps no state beyond these references and
 * adds no checks, so return codes and null handling come from the store that handles the call.
 */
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

public final class AccountStoreFacade implements DataStore {

    private AccountStore accountStore;
    private CookieStore cookieStore;
    private ByteStore byteStore;

    /**
     * All three stores get the application context, so they can outlive any Activity that created
     * this facade.
     */
    public AccountStoreFacade(Context context) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }

        accountStore = new SharedPrefAccountStore(context.getApplicationContext());
        cookieStore = new CookieStoreImpl(context.getApplicationContext());
        byteStore = new ByteStoreImpl(context.getApplicationContext());
    }

    @Override
    public long saveAccount(Account account) {
        return accountStore.saveAccount(account);
    }

    /**
     * The user identifier here is matched against the account's user name in
     * SharedPrefAccountStore, not against a uid.
     */
    @Override
    public int removeAccount(int platformId, String userName) {
        return accountStore.removeAccount(platformId, userName);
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
    public int updateRealName(int platformId, String userName, String realname) {
        return accountStore.updateRealName(platformId, userName, realname);
    }

    @Override
    public int clearToken(int platformId, String userName) {
        return accountStore.clearToken(platformId, userName);
    }

    /**
     * saveConfig, removeKey and getConfigs map to insert, delete and queryAll on the cookie store.
     */
    @Override
    public boolean saveConfig(Cookie cfg) {
        return cookieStore.insert(cfg);
    }

    @Override
    public boolean removeKey(String key) {
        return cookieStore.delete(key);
    }

    @Override
    public HashSet<String> getStringSet(String key) {
        // The key is passed as a URL to the cookie store's value lookup.
        return cookieStore.queryValuesByUrl(key);
    }

    @Override
    public List<Cookie> getConfigs() {
        return cookieStore.queryAll();
    }

    @Override
    public boolean putBytes(String key, byte[] bytes) {
        return byteStore.putBytes(key, bytes);
    }

    @Override
    public boolean containsKey(String key) {
        return byteStore.containsKey(key);
    }

    @Override
    public byte[] getBytes(String key) {
        return byteStore.getBytes(key);
    }

}
