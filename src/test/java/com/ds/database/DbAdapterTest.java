/*
 * Checks both table adapters against real SQLite databases made by their helpers. Each test opens
 * an adapter, inserts rows, reads them back by id, by continent or by a search key, deletes them,
 * and closes the adapter. A read of a deleted id is expected to throw SQLException rather than
 * return an empty cursor.
 */
package com.ds.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.SQLException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The adapters over the databases that their helpers create. */
@RunWith(RobolectricTestRunner.class)
public class DbAdapterTest {

	@Test
	public void continentRowIsWrittenReadAndDeleted() {
		ContinentDbAdapter continents = new ContinentDbAdapter(RuntimeEnvironment.getApplication());
		continents.open();
		continents.insertItem("亚洲", "1");
		Cursor all = continents.getAllContinentItemsCursor();
		assertEquals(1, all.getCount());
		all.moveToFirst();
		// Column 0 of the full-table cursor holds the row id that the single-row lookups and
		// deleteItem take.
		long id = all.getLong(0);
		assertEquals("亚洲", continents.getOneItemCursor(id).getString(ContinentDbAdapter.CONTINENT_COLUMN));
		assertEquals("1", continents.getOneItemCursor(id).getString(ContinentDbAdapter.CONTINENT_CONTENT_COLUMN));

		assertTrue(continents.deleteItem(id));
		// A second delete of the same id finds no row and returns false.
		assertFalse(continents.deleteItem(id));
		try {
			continents.getOneItemCursor(id);
			fail("no SQLException for a deleted row");
		} catch (SQLException expected) {
		}
		continents.close();
	}

	@Test
	public void countryRowsAreFoundByContinentAndNameThenDeleted() {
		CountryNameDbAdapter countries = new CountryNameDbAdapter(RuntimeEnvironment.getApplication());
		countries.open();
		// Each of the three rows has a different continent, so the continent lookup below must
		// return exactly one row.
		countries.insertItem("亚洲", "日本", "首都东京");
		countries.insertItem("北美洲", "加拿大", "首都渥太华");
		countries.insertItem("欧洲", "德国", "首都柏林");

		Cursor asia = countries.getOneContinentCursor("亚洲");
		assertEquals(1, asia.getCount());
		asia.moveToFirst();
		long id = asia.getLong(0);
		Cursor one = countries.getOneItemCursor(id);
		assertEquals("日本", one.getString(CountryNameDbAdapter.COUNTRY_NAME_COLUMN));
		assertEquals("首都东京", one.getString(CountryNameDbAdapter.COUNTRY_CONTENT_COLUMN));
		// The key "拿" appears inside only 加拿大, so one row matches. Column 1 of the search cursor
		// holds the country name.
		Cursor found = countries.getSearchItemsCursor("拿");
		assertEquals(1, found.getCount());
		found.moveToFirst();
		assertEquals("加拿大", found.getString(1));

		assertTrue(countries.deleteItem(id));
		try {
			countries.getOneItemCursor(id);
			fail("no SQLException for a deleted row");
		} catch (SQLException expected) {
		}
		// The no-argument deleteItem clears every remaining row; afterwards the full-table cursor
		// is empty.
		countries.deleteItem();
		assertEquals(0, countries.getAllCountryItemsCursor().getCount());
		countries.close();
	}
}
