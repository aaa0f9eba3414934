package com.ds.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * Wraps the continent table in continentdatabase.db. open() must be called first: db is null until
 * then, so any other method, including close(), throws NullPointerException.
 */
public class ContinentDbAdapter {

	// DbHelper
	private DatabaseHelper continentDbHelper;
	private final Context context;

	// 数据库
	private SQLiteDatabase db;
	private static final String DATABASE_NAME = "continentdatabase.db";
	public static final int DATABASE_VERSION = 1;
	public static final String TABLE_NAME = "continenttable";
	public static final String KEY_ID = "_id";
	public static final String KEY_CONTINENT = "continent";
	public static final String KEY_CONTINENT_CONTENT = "continentcontent";
	// 检索column下标
	public static final int CONTINENT_COLUMN = 1;
	public static final int CONTINENT_CONTENT_COLUMN = 2;

	// 建表
	public static final String TABLE_CREATE_SQL = "create table "
			+ TABLE_NAME + " (" + KEY_ID
			+ " integer primary key autoincrement, " + KEY_CONTINENT
			+ " text not null, " + KEY_CONTINENT_CONTENT + " text not null);";

	public ContinentDbAdapter(Context sContext) {
		this.context = sContext;
		continentDbHelper = new DatabaseHelper(context, DATABASE_NAME, null,
				DATABASE_VERSION);
	}

	// Close the database
	public void close() {
		this.db.close();
	}

	// Open the database, falling back to read-only if it cannot be written
	public void open() throws SQLException {
		try {
			// After the read-only fallback, reads still work but inserts, deletes and updates
			// fail.
			db = continentDbHelper.getWritableDatabase();
		} catch (SQLException ex) {
			db = continentDbHelper.getReadableDatabase();
		}
	}
	
	// Insert a new continent row
	public void insertItem(String continent, String continentcontent) {
		// Create a new row of values to insert
		ContentValues newItemValues = new ContentValues();
		// Assign values for each row
		newItemValues.put(KEY_CONTINENT, continent);
		newItemValues.put(KEY_CONTINENT_CONTENT, continentcontent);

		// The row id, or -1 on failure, is discarded, so a failed insert goes unnoticed.
		db.insert(TABLE_NAME, null, newItemValues);
	}

	// Remove the row with the given id
	public boolean deleteItem(long rowIndex) {
		// rowIndex is a long, so the concatenated clause can only hold a number.
		return db.delete(TABLE_NAME, KEY_ID + "=" + rowIndex, null) > 0;
	}

	public void deleteItem() {
		// A null where clause deletes every row.
		db.delete(TABLE_NAME, null, null);
	}

	// Overwrite the continent column of the given row with a fixed value;
	// the other parameters are not used
	public boolean updateItem(long rowIndex, String province, String viewpointname,
			String entryprice, String place, String instruction) {
		// Create a new row of values to update
		ContentValues updateValues = new ContentValues();
		// Assign values for each row
		updateValues.put(KEY_CONTINENT, KEY_CONTINENT);

		return db.update(TABLE_NAME, updateValues, KEY_ID + "=" + rowIndex,
				null) > 0;
	}

	// Return a cursor to all rows of the continent table
	public Cursor getAllContinentItemsCursor() {
		String[] columns = new String[] { KEY_ID, KEY_CONTINENT,
				KEY_CONTINENT_CONTENT };

		// distinct is true, but _id is selected, so every row is distinct anyway.
		Cursor allItemsCursor = db.query(true, TABLE_NAME, columns, // Columns
																			// to
																			// return
				null, // Columns for the WHERE clause
				null, // Values for the WHERE clause
				null, // group the rows
				null, // filter by row groups
				null, // sort order
				null); // limit number of rows

		return allItemsCursor;
	}

	// Return a cursor positioned on the row with the given id
	public Cursor getOneItemCursor(long rowIndex) throws SQLException {
		String[] columns = new String[] { KEY_ID, KEY_CONTINENT,
				KEY_CONTINENT_CONTENT };

		Cursor result = db.query(true, TABLE_NAME, columns, // Columns to return
				KEY_ID + "=" + rowIndex, // Columns for the WHERE clause
				null, // Values for the WHERE clause
				null, // group the rows
				null, // filter by row groups
				null, // sort order
				null); // limit number of rows

		// Throws instead of returning an empty cursor. On success the cursor is already on the
		// row, and the caller must close it.
		if (result.getCount() == 0 || !result.moveToFirst()) {
			result.close();
			throw new SQLException("No to do items found for row: " + rowIndex);
		}
		return result;
	}

}
