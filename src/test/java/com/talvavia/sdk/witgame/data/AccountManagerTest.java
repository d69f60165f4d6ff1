/*
 * Robolectric tests for AccountManager through its DataStore interface, each on a fresh singleton.
 * They cover accounts keyed by platform and uid and listed newest login first, -1 for blank uids,
 * a password column stored unreadable yet read back, and the config and byte-value stores.
 */
package com.talvavia.sdk.witgame.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.talvavia.sdk.witgame.data.b.DataStore;
import com.talvavia.sdk.witgame.data.database.Platform;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.model.Cookie;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {

    private Context context;
    private DataStore store;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // the singleton outlives Robolectric's per-test application
        Field instance = AccountManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // Nulling mInstance makes getInstance below build a new manager for this test's
        // application.
        instance.set(null, null);
        store = AccountManager.getInstance(context);
    }

    /**
     * Package-visible so AccountStoreFacadeTest can reuse it; every account gets token "tok-" plus
     * its uid and the same mobile.
     */
    static Account account(Platform platform, String uid, String name, String password, long loginTime) {
        return new Account().setPlatform(platform).setUid(uid).setUserName(name).setPassword(password)
                .setToken("tok-" + uid).setLoginTime(loginTime).setMobile("13800000000");
    }

    @Test
    public void accountsAreSavedListedNewestFirstAndRemoved() {
        // A successful save returns a positive value.
        assertTrue(store.saveAccount(account(Platform.SDK_ACCOUNT_PSW, "101", "alice", "pw-alice", 100)) > 0);
        assertTrue(store.saveAccount(account(Platform.SDK_PHONE_CODE, "202", "13912345678", "", 300)) > 0);
        assertTrue(store.saveAccount(account(Platform.SDK_ACCOUNT_PSW, "303", "bob", "pw-bob", 200)) > 0);
        // saving the same platform + uid again replaces the row
        assertTrue(store.saveAccount(account(Platform.SDK_ACCOUNT_PSW, "303", "bob", "pw-bob2", 250)) > 0);

        List<Account> all = store.getAccounts();
        assertEquals(3, all.size());
        // Order follows login time, newest first: 202 at 300, then 303 at 250 after its
        // replacement, then 101 at 100.
        assertEquals(Arrays.asList("202", "303", "101"),
                Arrays.asList(all.get(0).getUid(), all.get(1).getUid(), all.get(2).getUid()));
        assertEquals("pw-bob2", all.get(1).getPassword());
        assertEquals(Platform.SDK_PHONE_CODE, all.get(0).getPlatform());
        // Only 101 and 303 were saved under SDK_ACCOUNT_PSW.
        assertEquals(2, store.getAccounts(Platform.SDK_ACCOUNT_PSW).size());
        assertEquals("202", store.getLatestAccount().getUid());

        // removeAccount returns the number of rows deleted: 1, then 0 once nothing is left to
        // match, after which 303 at 250 is the latest.
        assertEquals(1, store.removeAccount(Platform.SDK_PHONE_CODE.getId(), "202"));
        assertEquals(0, store.removeAccount(Platform.SDK_PHONE_CODE.getId(), "202"));
        assertEquals("303", store.getLatestAccount().getUid());
    }

    @Test
    public void tokenClearAndRealNameUpdateChangeOnlyTheirColumn() {
        store.saveAccount(account(Platform.SDK_ACCOUNT_PSW, "101", "alice", "pw-alice", 100).setRealName("old"));
        // clearToken and updateRealName return the rows changed and leave the other columns as
        // saved; the token becomes "" rather than null.
        assertEquals(1, store.clearToken(Platform.SDK_ACCOUNT_PSW.getId(), "101"));
        assertEquals(1, store.updateRealName(Platform.SDK_ACCOUNT_PSW.getId(), "101", "张三"));

        Account a = store.getLatestAccount();
        assertEquals("", a.getToken());
        assertEquals("张三", a.getRealName());
        assertEquals("pw-alice", a.getPassword());
        assertEquals("alice", a.getUserName());
        // A platform with no matching row returns 0, unlike the -1 for a blank uid.
        assertEquals(0, store.updateRealName(Platform.SDK_QQ.getId(), "101", "x"));
    }

    @Test
    public void blankUidsAreRefusedAndEmptyStoreHasNoLatest() {
        // An empty store gives null here; a blank, empty or null uid makes every write return -1
        // and stores nothing.
        assertNull(store.getLatestAccount());
        assertEquals(-1, store.saveAccount(account(Platform.SDK_ACCOUNT_PSW, " ", "nobody", "pw", 1)));
        assertEquals(-1, store.removeAccount(Platform.SDK_ACCOUNT_PSW.getId(), ""));
        assertEquals(-1, store.clearToken(Platform.SDK_ACCOUNT_PSW.getId(), null));
        assertEquals(-1, store.updateRealName(Platform.SDK_ACCOUNT_PSW.getId(), " ", "x"));
        assertTrue(store.getAccounts().isEmpty());
    }

    @Test
    public void passwordColumnIsEncrypted() {
        store.saveAccount(account(Platform.SDK_ACCOUNT_PSW, "101", "alice", "pw-alice", 100));
        // Opens the same database file read-only to see the raw column the manager wrote.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("bt_database.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("select password from account where uid = ?", new String[]{"101"})) {
            assertTrue(c.moveToFirst());
            assertFalse(c.getString(0).isEmpty());
            // The stored text must be non-empty and hold no copy of the plaintext, while
            // getAccounts below still returns the password decrypted.
            assertNotEquals("pw-alice", c.getString(0));
            assertFalse(c.getString(0).contains("pw-alice"));
        } finally {
            db.close();
        }
        assertEquals("pw-alice", store.getAccounts().get(0).getPassword());
    }

    @Test
    public void configsAreSavedListedReadAndRemoved() {
        // Each Cookie is one key, here a URL, with a set of strings; saveConfig returns true on
        // success.
        assertTrue(store.saveConfig(new Cookie("https://a.example/", new HashSet<>(Arrays.asList("k=1", "s=2")))));
        assertTrue(store.saveConfig(new Cookie("https://b.example/", new HashSet<>(Arrays.asList("t=3")))));
        assertEquals(2, store.getConfigs().size());
        assertEquals(new HashSet<>(Arrays.asList("k=1", "s=2")), store.getStringSet("https://a.example/"));

        // A blank key is refused with false; after removal getStringSet gives an empty set rather
        // than null, and a config with an empty key cannot be saved.
        assertFalse(store.removeKey(" "));
        assertTrue(store.removeKey("https://a.example/"));
        assertEquals(1, store.getConfigs().size());
        assertTrue(store.getStringSet("https://a.example/").isEmpty());
        assertFalse(store.saveConfig(new Cookie("", new HashSet<String>())));
    }

    @Test
    public void bytesRoundTrip() {
        assertFalse(store.containsKey("avatar"));
        // The -1 byte checks that negative byte values come back unchanged.
        assertTrue(store.putBytes("avatar", new byte[]{1, 2, 3, -1}));
        assertTrue(store.containsKey("avatar"));
        assertArrayEquals(new byte[]{1, 2, 3, -1}, store.getBytes("avatar"));
    }
}
