/*
 * Builds a version 1 bt_database.db by hand with one account row, then checks that DatabaseFacade
 * opens it, keeps the row, reads the missing mobile as "" and can store a mobile afterwards.
 */
package com.talvavia.sdk.witgame.data;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.talvavia.sdk.witgame.data.database.DatabaseFacade;
import com.talvavia.sdk.witgame.data.database.Platform;
import com.talvavia.sdk.witgame.data.model.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseUpgradeTest {

    @Test
    public void versionOneDatabaseOpensAtVersionTwoWithItsRows() {
        Context context = RuntimeEnvironment.getApplication();
        // the version 1 table: the version 2 one without mobile
        String v1 = new Account().getCreateTableSql().replace(", mobile VARCHAR(255)", "");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("bt_database.db"), null);
        db.execSQL(v1);
        db.execSQL(new com.talvavia.sdk.witgame.data.model.Cookie().getCreateTableSql());
        ContentValues row = new ContentValues();
        row.put("platform_id", Platform.SDK_ACCOUNT_PSW.getId());
        row.put("uid", "101");
        row.put("username", "alice");
        row.put("last_login_time", 100);
        db.insert("account", null, row);
        // Marking the file as version 1 makes the facade treat it as an older schema when it opens
        // it.
        db.setVersion(1);
        db.close();

        DatabaseFacade database = new DatabaseFacade(context);
        List<Account> accounts = database.getAccounts();
        assertEquals(1, accounts.size());
        assertEquals("alice", accounts.get(0).getUserName());
        // The row was inserted without a mobile, so it reads back as "".
        assertEquals("", accounts.get(0).getMobile());

        // Saving with a mobile confirms that the column exists after the upgrade.
        database.saveAccount(accounts.get(0).setMobile("13800000000"));
        assertEquals("13800000000", database.getLatestAccount().getMobile());
    }
}
