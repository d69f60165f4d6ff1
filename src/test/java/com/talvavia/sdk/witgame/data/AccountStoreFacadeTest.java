/*
 * Robolectric tests for AccountStoreFacade, which keys accounts by platform and user name rather
 * than uid. Saving the same name replaces the row, updates and removals return 0 on success, and
 * blank or unknown names give -1.
 */
package com.talvavia.sdk.witgame.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import com.talvavia.sdk.witgame.data.c.AccountStoreFacade;
import com.talvavia.sdk.witgame.data.database.Platform;
import com.talvavia.sdk.witgame.data.model.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountStoreFacadeTest {

    @Test
    public void accountsAreKeptByPlatformAndUserName() {
        // Constructed directly with the application rather than through a getInstance call.
        AccountStoreFacade store = new AccountStoreFacade(RuntimeEnvironment.getApplication());
        assertNull(store.getLatestAccount());
        store.saveAccount(AccountManagerTest.account(Platform.SDK_ACCOUNT_PSW, "101", "alice", "pw", 100));
        store.saveAccount(AccountManagerTest.account(Platform.SDK_PHONE_CODE, "202", "13912345678", "", 300));
        // same platform and user name: replaced, not added
        store.saveAccount(AccountManagerTest.account(Platform.SDK_ACCOUNT_PSW, "101", "alice", "pw2", 400));

        List<Account> all = store.getAccounts();
        assertEquals(2, all.size());
        // alice, saved again at login time 400, comes before the phone account at 300.
        assertEquals("alice", all.get(0).getUserName());
        assertEquals("pw2", all.get(0).getPassword());
        assertEquals(1, store.getAccounts(Platform.SDK_PHONE_CODE).size());

        // Here 0 means done, as the read-back below shows; AccountManager instead returns the row
        // count.
        assertEquals(0, store.updateRealName(Platform.SDK_ACCOUNT_PSW.getId(), "alice", "张三"));
        assertEquals(0, store.clearToken(Platform.SDK_ACCOUNT_PSW.getId(), "alice"));
        Account alice = store.getLatestAccount();
        assertEquals("张三", alice.getRealName());
        assertEquals("", alice.getToken());
        assertEquals("pw2", alice.getPassword());

        assertEquals(0, store.removeAccount(Platform.SDK_ACCOUNT_PSW.getId(), "alice"));
        // With alice removed, the phone account is the latest.
        assertEquals("13912345678", store.getLatestAccount().getUserName());
    }

    @Test
    public void blankOrUnknownUserNamesAreRefused() {
        AccountStoreFacade store = new AccountStoreFacade(RuntimeEnvironment.getApplication());
        // The account has a uid but no user name, so it is refused with -1L.
        assertEquals(-1L, store.saveAccount(new Account().setPlatform(Platform.SDK_QQ).setUid("9")));
        assertEquals(-1, store.removeAccount(Platform.SDK_QQ.getId(), " "));
        // A name with no saved account gives -1 here, whereas AccountManager returns 0 when no row
        // matches.
        assertEquals(-1, store.updateRealName(Platform.SDK_QQ.getId(), "ghost", "x"));
        assertEquals(-1, store.clearToken(Platform.SDK_QQ.getId(), "ghost"));
        assertEquals(0, store.getAccounts().size());
    }
}
