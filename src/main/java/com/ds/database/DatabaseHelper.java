/*
 * Opens a named SQLite database through SQLiteOpenHelper and, the first time the file is created,
 * runs the continent table's create statement. Subclasses override onCreate to create a different
 * table, and all of them share the empty upgrade step below.
 */
package com.ds.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the continent table of ContinentDbAdapter when its database file is first opened.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * The name selects the database file. SQLiteOpenHelper compares the version with the one
	 * stored in the file to decide between onCreate and onUpgrade.
	 */
	public DatabaseHelper(Context context, String name, CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// SQLiteOpenHelper runs onCreate only for a file that has no stored version yet, so a
		// later change to TABLE_CREATE_SQL does not alter a database that already exists.
		db.execSQL(ContinentDbAdapter.TABLE_CREATE_SQL);
	}

	// Only version 1 exists, so there is nothing to upgrade.
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
