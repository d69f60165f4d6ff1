/*
 * Stores Account rows in the account table through the shared DatabaseManager. Each write opens
 * the writable handle and each read opens the readable handle, and both close in finally, so the
 * manager's counts go back to where they were even when SQLite throws. Failures are logged and
 * never thrown: writes then return -1 and reads return an empty list. Rows are matched by
 * platform_id together with uid, and lists come back newest first by last_login_time.
 */
package com.talvavia.sdk.witgame.data.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talvavia.sdk.witgame.common.utils.LogHelper;
import com.talvavia.sdk.witgame.data.b.AccountStore;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.database.DatabaseManager;
import com.talvavia.sdk.witgame.data.database.Platform;

import java.util.ArrayList;
import java.util.List;

public class AccountDao extends BaseDao implements AccountStore {

	private final String TAG = AccountDao.class.getSimpleName();

	public AccountDao(Context context, DatabaseManager manager) {
		super(context, manager);
	}

	/**
	 * Returns the row id from replace, or -1 when the uid is null or blank, the values are null,
	 * or the write fails.
	 */
	@Override
	public long saveAccount(Account account) {
		long result = -1;
		ContentValues values = account.toContentValues();
		// A uid of only spaces, such as "  ", trims to empty and skips the write.
		if (account != null && account.getUid() != null && !account.getUid().trim().isEmpty() && values != null) {
			try {
				SQLiteDatabase db = openWritableDatabase();
				if (db != null) {
					// 替换掉账号，不论该账号是否保存过
					result = db.replace("account", null, values);
				}
			} catch (Exception e) {
				LogHelper.w(TAG, e);
			} finally {
				closeWritableDatabase();
			}
		}
		return result;
	}

	/**
	 * Returns the number of rows deleted, 0 when nothing matches, and -1 for a blank uid or an
	 * error.
	 */
	@Override
	public int removeAccount(int platformId, String uid) {
		int result = -1;
		if (null == uid || uid.trim().isEmpty()) {
			return result;
		}
		try {
			SQLiteDatabase db = openWritableDatabase();
			if (db != null) {
				// The int platform id is turned into a string because selection arguments are
				// strings, so 3 becomes "3".
				result = db.delete("account", "platform_id = ? and uid = ?", new String[]{"" + platformId, uid});
			}
		} catch (Exception e) {
			LogHelper.w(TAG, e);
		} finally {
			closeWritableDatabase();
		}
		return result;
	}

	/**
	 * A null column list selects every column. The sort puts the most recently logged-in account
	 * first.
	 */
	@Override
	public List<Account> getAccounts() {
		List<Account> result = new ArrayList<>();
		Cursor cursor = null;
		try {
			SQLiteDatabase db = openReadableDatabase();
			if (db != null) {
				cursor = db.query("account", null, null, null, null, null, "last_login_time DESC");
			}
			if (null != cursor) {
				// moveToFirst on an empty cursor leaves it after the last row, so the loop body
				// never runs and the list stays empty.
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					Account account = new Account();
					// Rows that fromCursor rejects are skipped, not added, so the list can be
					// shorter than the row count.
					if (account.fromCursor(cursor)) {
						result.add(account);
					}
					cursor.moveToNext();
				}
			}
		} catch (Exception e) {
			LogHelper.w(TAG, e);
		} finally {
			if (null != cursor) {
				cursor.close();
			}
			// Runs after the cursor is closed and on every path, including an exception, so
			// readCount is balanced.
			closeReadableDatabase();

		}

		return result;
	}

    @Override
    public List<Account> getAccounts(Platform platform) {
        List<Account> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = openReadableDatabase();
            if (db != null) {
                // With no platform the query has no filter and returns the same rows as
                // getAccounts().
                if (platform == null) {
                    cursor = db.query("account", null, null, null, null, null, "last_login_time DESC");
                } else {
                    cursor = db.query("account", null, "platform_id = ?", new String[]{"" + platform.getId()}, null, null, "last_login_time DESC");
                }
            }
            if (null != cursor) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    Account account = new Account();
                    if (account.fromCursor(cursor)) {
                        result.add(account);
                    }
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            LogHelper.w(TAG, e);
        } finally {
            if (null != cursor) {
                cursor.close();
            }
            closeReadableDatabase();

        }

        return result;
    }

	@Override
	public Account getLatestAccount() {
		List<Account> list = getAccounts();
		// Index 0 holds the newest login because of the DESC sort. An empty list, including one
		// caused by a failed query, gives null.
		return list.size() == 0 ? null : list.get(0);
	}

	/**
	 * Returns the number of rows changed, so 0 means no account matched platformId and uid. -1
	 * means the uid was blank or the write failed.
	 */
	@Override
	public int updateRealName(int platformId, String uid, String realName) {
		int result = -1;
		if (uid == null || uid.trim().isEmpty()) {
			return result;
		}
		try {
			ContentValues values = new ContentValues();
			// Only the real name column changes.
			values.put("realname", realName);
			SQLiteDatabase db = openWritableDatabase();
			if (db != null) {
				result = db.update("account", values, "platform_id = ? and uid = ?", new String[]{"" + platformId, uid});
			}
		} catch (Exception e) {
			LogHelper.w(TAG, e);
		} finally {
			closeWritableDatabase();
		}
		return result;
	}

	@Override
	public int clearToken(int platformId, String uid) {
		int result = -1;
		if (uid == null || uid.trim().isEmpty()) {
			return result;
		}
		try {
			ContentValues values = new ContentValues();
			// The token is set to an empty string, not to null, and the rest of the row is kept.
			values.put("token", "");
			SQLiteDatabase db = openWritableDatabase();
			if (db != null) {
				result = db.update("account", values, "platform_id = ? and uid = ?", new String[]{"" + platformId, uid});
			}
		} catch (Exception e) {
			LogHelper.w(TAG, e);
		} finally {
			closeWritableDatabase();
		}
		return result;
	}

}
