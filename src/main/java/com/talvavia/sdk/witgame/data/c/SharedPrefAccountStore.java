/*
 * Keeps every account as one serialized string inside a single string set stored under one
 * preference key. Each write reads the whole list through getAccounts, changes one entry,
 * re-serializes all entries into a fresh HashSet and writes the set back; reads deserialize the
 * set and sort it newest login first, which getLatestAccount relies on. Accounts are identified by
 * platform id plus user name, and writes return 0 on success and -1 on rejected input, no match or
 * a failed write.
 */
package com.talvavia.sdk.witgame.data.c;

import android.content.Context;

import com.talvavia.sdk.witgame.data.b.AccountStore;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.database.Platform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 账号存储类
 */
public class SharedPrefAccountStore extends BaseStore implements AccountStore {

    /**
     * The one preference key that holds the serialized set of all accounts.
     */
    private final String prefKey = "sharepre_accounts";

    public SharedPrefAccountStore(Context context) {
        super(context);
    }


    @Override
    public long saveAccount(Account account) {
        // A null account or an empty user name is rejected with -1 before storage is read.
        if (account == null || account.getUserName().isEmpty()) return -1L;
        boolean result = false;
        List<Account> accounts = getAccounts();
        boolean found = false;
        for (Account acc : accounts) {
            // Replacing a match keeps one entry per platform and user name, so saving again
            // updates rather than duplicates; the break matters because continuing a for-each
            // after changing the list would throw ConcurrentModificationException.
            if (acc.getPlatformId() == account.getPlatformId() && acc.getUserName().equals(account.getUserName())) {
                found = true;
                accounts.remove(acc);
                accounts.add(account);
                break;
            }
        }

        if (!found) accounts.add(account);

        // Entries go into a HashSet, so two accounts that serialize to the same string are stored
        // once.
        HashSet<String> objects = new HashSet<>();
        for (Account item : accounts) {
            objects.add(item.serialize());
        }

        result = putStringSet(prefKey, objects);
        if (result) {
            return 0;
        } else {
            return -1;
        }
    }

    @Override
    public int removeAccount(int platformId, String userName) {
        if (userName == null || userName.trim().isEmpty()) return -1;
        List<Account> accounts = getAccounts();
        boolean found = false;
        for (Account acc : accounts) {
            if (acc.getPlatformId() == platformId && acc.getUserName().equals(userName)) {
                found = true;
                accounts.remove(acc);
                break;
            }

        }

        // An unknown account returns -1 without rewriting the stored set.
        if (!found) return -1;

        HashSet<String> objects = new HashSet<>();
        for (Account item : accounts) {
            objects.add(item.serialize());
        }

        boolean result = putStringSet(prefKey, objects);
        if (result) {
            return 0;
        } else {
            return -1;
        }
    }

    @Override
    public int updateRealName(int platformId, String userName, String realname) {
        if (userName == null || userName.trim().isEmpty()) return -1;
        List<Account> accounts = getAccounts();
        boolean found = false;
        for (Account acc : accounts) {
            if (acc.getPlatformId() == platformId && acc.getUserName().equals(userName)) {
                found = true;
                acc.setRealName(realname);
                break;
            }

        }

        if (!found) return -1;

        HashSet<String> objects = new HashSet<>();
        for (Account item : accounts) {
            objects.add(item.serialize());
        }

        boolean result = putStringSet(prefKey, objects);
        if (result) {
            return 0;
        } else {
            return -1;
        }
    }

    @Override
    public int clearToken(int platformId, String userName) {
        if (userName == null || userName.trim().isEmpty()) return -1;
        List<Account> accounts = getAccounts();
        boolean found = false;
        for (Account acc : accounts) {
            if (acc.getPlatformId() == platformId && acc.getUserName().equals(userName)) {
                found = true;
                // The token becomes an empty string rather than null, and the account stays in the
                // list.
                acc.setToken("");
                break;
            }

        }

        if (!found) return -1;

        HashSet<String> objects = new HashSet<>();
        for (Account item : accounts) {
            objects.add(item.serialize());
        }

        boolean result = putStringSet(prefKey, objects);
        if (result) {
            return 0;
        } else {
            return -1;
        }
    }

    @Override
    public List<Account> getAccounts() {
        List<Account> accounts = new ArrayList<>();
        // An empty set is passed as the fallback; strings that deserialize to null are skipped, so
        // such an entry drops out of the list and disappears at the next write.
        Set<String> objects = getStringSet(prefKey, new HashSet<String>());
        for (String item : objects) {
            Account account = new Account().deserialize(item);
            if (account != null) {
                accounts.add(account);
            }

        }

        // 按最后登录时间倒序
        if (accounts.size() > 1) {
            Collections.sort(accounts, new Comparator() {
                @Override
                public int compare(Object o, Object o2) {
                    return compareAccounts((Account) o, (Account) o2);
                }

                public int compareAccounts(Account acc, Account acc2) {
                    // The arguments are swapped to sort descending: for login times 100 and 200,
                    // comparing 100 with 200 gives Long.compare(200, 100) = 1, so the account at
                    // 200 comes first.
                    return Long.compare(acc2.getLoginTime(), acc.getLoginTime());
                }
            });
        }

        return accounts;
    }

    @Override
    public List<Account> getAccounts(Platform platform) {
        List<Account> accounts = getAccounts();
        // A null platform returns every account rather than none.
        if (platform == null) return accounts;
        List<Account> latest = new ArrayList<>();
        for (Account account : accounts) {
            if (account.getPlatformId() == platform.getId()) {
                latest.add(account);
            }

        }
        return latest;
    }

    @Override
    public Account getLatestAccount() {
        List<Account> accounts = getAccounts();
        // Index 0 is the most recent login because getAccounts sorts newest first; null is
        // returned when nothing is stored.
        if (accounts.size() == 0) return null;
        return accounts.get(0);
    }
}
