/*
 * Gives DAO subclasses their Context and forwards the open and close calls for readable and
 * writable handles to the DatabaseManager passed in. The manager, not the DAO, decides how those
 * handles are opened and closed.
 */
package com.talvavia.sdk.witgame.data.database.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.talvavia.sdk.witgame.data.database.DatabaseManager;

/**
 * DAO 基类，读写句柄都经由共享的 DatabaseManager 打开和关闭
 */
public class BaseDao {

	protected final Context context;
	private final DatabaseManager manager;

	public BaseDao(Context context, DatabaseManager manager) {
		this.context = context;
		this.manager = manager;
	}

	protected SQLiteDatabase openReadableDatabase() {
		return manager.openReadableDatabase();
	}

	protected void closeReadableDatabase() {
		manager.closeReadableDatabase();
	}

	protected SQLiteDatabase openWritableDatabase() {
		return manager.openWritableDatabase();
	}

	protected void closeWritableDatabase() {
		manager.closeWritableDatabase();
	}
}
