/*
 * Opens a SQLite database whose first creation runs only the country table's create statement, in
 * place of the parent's continent table; upgrades fall through to the parent's empty onUpgrade.
 */
package com.ds.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

/**
 * Creates the country table of CountryNameDbAdapter when its database file is first opened.
 */
public class CountryNameDatabaseHelper extends DatabaseHelper {

	public CountryNameDatabaseHelper(Context context, String name, CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// super.onCreate is not called, so a database opened through this helper never gets the
		// continent table.
		db.execSQL(CountryNameDbAdapter.TABLE_CREATE_SQL);
	}

}
