package com.ds.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * Wraps the country table in countrynamedatabase.db. open() must be called first, because db is
 * null until then.
 */
public class CountryNameDbAdapter {
	
	// DbHelper
		private CountryNameDatabaseHelper countrynameDbHelper;
		private final Context context;

		// 数据库
		private SQLiteDatabase db;
		private static final String DATABASE_NAME = "countrynamedatabase.db";
		public static final int DATABASE_VERSION = 1;
		public static final String TABLE_NAME = "countrynametable";

		public static final String KEY_ID = "_id";
		public static final String KEY_CONTINENT = "continent";
		public static final String KEY_COUNTRY_NAME = "countryname";
		public static final String KEY_COUNTRY_CONTENT = "countrycontent";
		// 检索column下标
		public static final int CONTINENT_COLUMN = 1;
		public static final int COUNTRY_NAME_COLUMN = 2;
		public static final int COUNTRY_CONTENT_COLUMN = 3;

		// 建表
		public static final String TABLE_CREATE_SQL = "create table "
				+ TABLE_NAME + " (" + KEY_ID
				+ " integer primary key autoincrement, " + KEY_CONTINENT
				+ " text not null, " + KEY_COUNTRY_NAME + " text not null, "
				+ KEY_COUNTRY_CONTENT + " text not null);";

		public CountryNameDbAdapter(Context sContext) {
			this.context = sContext;
			countrynameDbHelper = new CountryNameDatabaseHelper(context, DATABASE_NAME, null,
					DATABASE_VERSION);
		}

		// Close the database
		public void close() {
			this.db.close();
		}

		// Open the database, falling back to read-only if it cannot be written
		public void open() throws SQLException {
			try {
				db = countrynameDbHelper.getWritableDatabase();
			} catch (SQLException ex) {
				// After this fallback, writes through db fail.
				db = countrynameDbHelper.getReadableDatabase();
			}
		}
		
		// Insert a new country row
		public void insertItem(String continent, String countryname,
				String countrycontent) {
			// Create a new row of values to insert
			ContentValues newItemValues = new ContentValues();
			// Assign values for each row
			newItemValues.put(KEY_CONTINENT, continent);
			newItemValues.put(KEY_COUNTRY_NAME, countryname);
			newItemValues.put(KEY_COUNTRY_CONTENT, countrycontent);

			// The row id, or -1 on failure, is discarded.
			db.insert(TABLE_NAME, null, newItemValues);
		}

		// Remove the row with the given id
		public boolean deleteItem(long rowIndex) {
			return db.delete(TABLE_NAME, KEY_ID + "=" + rowIndex, null) > 0;
		}

		public void deleteItem() {
			db.delete(TABLE_NAME, null, null);
		}

		// Overwrite the columns of the given row with fixed values;
		// the other parameters are not used
		public boolean updateItem(long rowIndex, String province, String viewpointname,
				String entryprice, String place, String instruction) {
			// Create a new row of values to update
			ContentValues updateValues = new ContentValues();
			// Assign values for each row
			updateValues.put(KEY_CONTINENT, KEY_CONTINENT);
			updateValues.put(KEY_COUNTRY_NAME, KEY_COUNTRY_NAME);
			updateValues.put(KEY_COUNTRY_CONTENT, KEY_COUNTRY_CONTENT);

			return db.update(TABLE_NAME, updateValues, KEY_ID + "=" + rowIndex,
					null) > 0;
		}

		// Return a cursor to all rows of the country table
		public Cursor getAllCountryItemsCursor() {
			String[] columns = new String[] { KEY_ID, KEY_CONTINENT,
					KEY_COUNTRY_NAME, KEY_COUNTRY_CONTENT };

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
			String[] columns = new String[] { KEY_ID, KEY_CONTINENT, KEY_COUNTRY_NAME,
					KEY_COUNTRY_CONTENT };

			Cursor result = db.query(true, TABLE_NAME, columns, // Columns to return
					KEY_ID + "=" + rowIndex, // Columns for the WHERE clause
					null, // Values for the WHERE clause
					null, // group the rows
					null, // filter by row groups
					null, // sort order
					null); // limit number of rows

			// Throws instead of returning an empty cursor. On success the cursor is already on the
			// row.
			if (result.getCount() == 0 || !result.moveToFirst()) {
				result.close();
				throw new SQLException("No to do items found for row: " + rowIndex);
			}
			return result;
		}
		
		/**
		 * Exact, parameterised match on the continent. A null name becomes the string "null"
		 * through String.valueOf. Returns an empty cursor, not an exception, when nothing matches.
		 */
		public Cursor getOneContinentCursor(String name) throws SQLException {
			String[] columns = new String[] { KEY_ID, KEY_COUNTRY_NAME,
					KEY_COUNTRY_CONTENT };

			Cursor result = db.query(true, TABLE_NAME, columns, // Columns to
																// return
					KEY_CONTINENT + "=?", // Columns for the
											// WHERE
											// clause
					new String[] { String.valueOf(name) }, // Values for the WHERE clause
					null, // group the rows
					null, // filter by row groups
					null, // sort order
					null); // limit number of rows

			return result;
		}
		
		/**
		 * Substring search on the country name, e.g. "an" matches both "Japan" and "Canada".
		 * SQLite LIKE ignores case only for ASCII letters. An empty key matches every row.
		 */
		public Cursor getSearchItemsCursor(String searchkey) {
			String[] columns = new String[] { KEY_ID, KEY_COUNTRY_NAME,
					KEY_COUNTRY_CONTENT };

			// _id is selected so SimpleCursorAdapter can use this cursor.
			Cursor allItemsCursor = db.query(
					true,
					TABLE_NAME,
					columns, // Columns to return
					KEY_COUNTRY_NAME + " LIKE ?", // Columns
													// for
													// the
													// WHERE
													// clause
					new String[] { "%" + searchkey + "%" }, // Values for the WHERE clause
					null, // group the rows
					null, // filter by row groups
					null, // sort order
					null); // limit number of rows

			return allItemsCursor;
		}
	
	}
