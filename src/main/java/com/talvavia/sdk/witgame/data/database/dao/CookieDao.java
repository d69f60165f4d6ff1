/*
 * Stores Cookie rows in the cookie table through the shared DatabaseManager, with the same pairing
 * of open and close in finally as the account store. Writes report success as a boolean and log
 * any failure. Reads load every row sorted by url. The lookup by url reuses that full read and
 * scans it in memory, not with a filtered query.
 */
package com.talvavia.sdk.witgame.data.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talvavia.sdk.witgame.common.utils.LogHelper;
import com.talvavia.sdk.witgame.data.b.CookieStore;
import com.talvavia.sdk.witgame.data.model.Cookie;
import com.talvavia.sdk.witgame.data.database.DatabaseManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CookieDao extends BaseDao implements CookieStore {

    private final String TAG = CookieDao.class.getSimpleName();

    public CookieDao(Context context, DatabaseManager databaseManager) {
        super(context, databaseManager);
    }

    /**
     * Returns false when the cookie has a null or blank url, its values are null, or the replace
     * fails.
     */
    @Override
    public boolean insert(Cookie cookie) {
        boolean result = false;
        long rowId = -1;
        ContentValues values = cookie.toContentValues();
        if (cookie != null && cookie.getUrl() != null && !cookie.getUrl().trim().isEmpty() && values != null) {
            try {
                SQLiteDatabase db = openWritableDatabase();
                if (db != null) {
                    // 替换掉cookie，不论该cookie是否保存过
                    rowId = db.replace("cookie", null, values);
                    // replace returns the new row id, or -1 on conflict failure, so any id of 0 or
                    // more counts as saved.
                    if (rowId > -1) {
                        result = true;
                    }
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
     * A null or blank url returns false without touching the database.
     */
    @Override
    public boolean delete(String url) {
        boolean result = false;
        int deletedRows = -1;
        if (url == null || url.trim().isEmpty()) {
            return result;
        }
        try {
            SQLiteDatabase db = openWritableDatabase();
            if (db != null) {
                deletedRows = db.delete("cookie", "url = ? ", new String[]{url});
                // A delete that finishes reports true even if no row matched, since a count of 0
                // is still > -1. Only an exception or a missing handle gives false.
                if (deletedRows > -1) {
                    result = true;
                }
            }
        } catch (Exception e) {
            LogHelper.w(TAG, e);
        } finally {
            closeWritableDatabase();
        }
        return result;
    }

    /**
     * Returns the value set of the first stored cookie whose url equals the given one, or a new
     * empty set when none matches or the read fails.
     */
    @Override
    public HashSet<String> queryValuesByUrl(String url) {
        List<Cookie> list = queryAll();
        HashSet<String> result = new HashSet<>();
        for (Cookie cookie : list) {
            if (cookie.getUrl().equals(url)) {
                result = cookie.getValues();
                break;
            }
        }
        return result;
    }

    /**
     * Rows that fromCursor rejects are skipped. Any error is logged and whatever was collected up
     * to that point is returned.
     */
    @Override
    public List<Cookie> queryAll() {
        List<Cookie> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = openReadableDatabase();
            if (db != null) {
                cursor = db.query("cookie", null, null, null, null, null, "url DESC");
            }
            if (null != cursor) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    Cookie cookie = new Cookie();
                    if (cookie.fromCursor(cursor)) {
                        result.add(cookie);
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

}
