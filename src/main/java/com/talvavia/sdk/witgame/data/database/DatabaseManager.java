/*
 * Owns the SQLite open helper for the database file and hands out readable and writable handles,
 * each under its own reference count. A DAO opens a handle, does its work, then calls the matching
 * close in a finally block. A handle is closed and dropped only when its count falls back to zero,
 * so overlapping users share one handle. On a fresh install the helper creates the account and
 * cookie tables from the models' own SQL, and on upgrade it adds the mobile column.
 */
package com.talvavia.sdk.witgame.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.model.Cookie;

import java.util.concurrent.atomic.AtomicInteger;

public final class DatabaseManager {

	private final String databaseName = "bt_database.db";
	private DatabaseOpenHelper openHelper;

	private SQLiteDatabase readableDatabase;
	private SQLiteDatabase writableDatabase;

	/**
	 * One counter per handle kind records how many opens are not yet matched by a close.
	 */
	private AtomicInteger readCount = new AtomicInteger();
	private AtomicInteger writeCount = new AtomicInteger();

	private DatabaseManager() {
		throw new RuntimeException("不允许被构造");
	}

	public DatabaseManager(Context context) {
		if (context == null) {
			throw new NullPointerException("context is null");
		}
		openHelper = new DatabaseOpenHelper(context.getApplicationContext());
	}

	private String getDatabaseName() {
		return databaseName;
	}

	/**
	 * Each call must be paired with one closeReadableDatabase. The caller that moves the count
	 * from 0 to 1 closes any handle still held and takes a fresh one from the helper. Later
	 * callers reuse that handle.
	 */
	public SQLiteDatabase openReadableDatabase() {
		if (readableDatabase == null) {
			readableDatabase = openHelper.getReadableDatabase();
		}

		if (readCount.incrementAndGet() == 1) {
			// Means this is the first time of the operation
			if (readableDatabase != null && readableDatabase.isOpen()) {
				readableDatabase.close();
			}
			readableDatabase = openHelper.getReadableDatabase();
		}
		return readableDatabase;
	}

	/**
	 * Two opens followed by two closes move the count 2→1 (handle kept) and then 1→0 (handle
	 * closed and nulled). An unmatched extra close would reach -1, so the count is reset to 0.
	 */
	public void closeReadableDatabase() {
		if (readCount.decrementAndGet() <= 0) {
			readCount.set(0);
			if (readableDatabase != null && readableDatabase.isOpen()) {
				readableDatabase.close();
			}
			readableDatabase = null;
		}
	}

	/**
	 * Works the same way as the readable pair, using writeCount and writableDatabase.
	 */
	public SQLiteDatabase openWritableDatabase() {
		if (writableDatabase == null) {
			writableDatabase = openHelper.getWritableDatabase();
		}

		if (writeCount.incrementAndGet() == 1) {
			// Means this is the first time of the operation
			if (writableDatabase != null && writableDatabase.isOpen()) {
				writableDatabase.close();
			}
			writableDatabase = openHelper.getWritableDatabase();
		}
		return writableDatabase;
	}

	public void closeWritableDatabase() {
		if (writeCount.decrementAndGet() <= 0) {
			writeCount.set(0);
			if (writableDatabase != null && writableDatabase.isOpen()) {
				writableDatabase.close();
			}
			writableDatabase = null;
		}
	}

	/**
	 * Inner class, so the constructor can read the enclosing manager's database name.
	 */
	private class DatabaseOpenHelper extends SQLiteOpenHelper {
		// Database version change:
		// 1 -> 2: added new columns for "account" => mobile

		private static final int DATABASE_VERSION = 2;

		public DatabaseOpenHelper(Context context) {
			super(context.getApplicationContext(), DatabaseManager.this.getDatabaseName(), null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Runs only when the database file is first created, and builds both tables at the
			// current schema, which already includes any column added by upgrades.
			db.execSQL(new Account().getCreateTableSql());
			db.execSQL(new Cookie().getCreateTableSql());
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Only the target version is checked. An upgrade whose new version is 2, for example
			// from 1, adds the nullable mobile column to account.
			if (newVersion == 2) {
				String sql = "alter table account add mobile VARCHAR(255)";
				db.execSQL(sql);
			}
		}
	}
}
