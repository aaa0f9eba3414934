/*
 * Drives the app screen by screen in Robolectric. Before each test the start activity is built,
 * and that import fills the country and continent tables. Each test builds intents against that
 * activity, opens them through StartApp.show, and checks the text, list rows and next started
 * intent of each screen. The helpers at the end find a list row by its text, click it, and return
 * the intent the click queued, so whole navigation paths can be followed. The last test replaces
 * the start screen's input stream and runs its private import again to check how a partial
 * document is stored.
 */
package com.ds.countryname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ds.database.CountryNameDbAdapter;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each screen started as the app starts it, on the data that the start screen imports. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Kept so that tests can read its two database adapters and use it as the context of every
	 * intent they build.
	 */
	private main start;

	@Before
	public void importData() {
		// setup() runs the full create, start and resume sequence, so the import has finished
		// before any test starts.
		start = Robolectric.buildActivity(main.class).setup().get();
	}

	@Test
	public void startImportsDbXmlAndEnterOpensContinentList() {
		// a second start empties the tables before importing again
		Robolectric.buildActivity(main.class).setup();
		// The counts match a single import, which shows that the second start left no duplicate
		// rows.
		assertEquals(15, start.countrynameAda.getAllCountryItemsCursor().getCount());
		Cursor continents = start.continentAda.getAllContinentItemsCursor();
		assertEquals(6, continents.getCount());
		continents.moveToFirst();
		// Column 2 of the first continent row holds the text "1".
		assertEquals("1", continents.getString(2));

		// Enter must start the continent list and close the start screen, so Back cannot return to
		// it.
		start.findViewById(R.id.enter).performClick();
		assertEquals(CountryNameMainActivity.class.getName(), next(start).getComponent().getClassName());
		assertTrue(start.isFinishing());
	}

	@Test
	public void continentListOpensCountriesAndTheirDetails() {
		Activity list = open(new Intent(start, CountryNameMainActivity.class));
		ListView continents = (ListView) list.findViewById(R.id.continentnamelist);
		assertEquals(Arrays.asList("亚洲", "欧洲", "非洲", "北美洲", "南美洲", "大洋洲"), rows(continents));

		// tap returns the intent that the row click queued. open builds the next screen from that
		// same intent, so its extras reach the new screen unchanged.
		Activity countries = open(tap(list, continents, "欧洲"));
		assertEquals("欧洲", text(countries, R.id.countryheader));
		ListView countryList = (ListView) countries.findViewById(R.id.country);
		assertEquals(Arrays.asList("法国", "德国", "英国"), rows(countryList));

		Activity details = open(tap(countries, countryList, "德国"));
		assertEquals(CountryContentActivity.class, details.getClass());
		assertEquals("德国", text(details, R.id.countrycontentheader));
		assertEquals("首都柏林，官方语言为德语。", text(details, R.id.countrycontent));
	}

	@Test
	public void allCountriesListOpensDetails() {
		Activity all = open(new Intent(start, AboutUsCountryActivity.class));
		// The all-country screen shows a fixed header, not a continent name, and lists every
		// imported country.
		assertEquals("国  名", text(all, R.id.aboutuscountryheader));
		ListView list = (ListView) all.findViewById(R.id.aboutuscountry);
		assertEquals(15, rows(list).size());

		Activity details = open(tap(all, list, "巴西"));
		assertEquals(AboutUsCountryContentActivity.class, details.getClass());
		assertEquals("巴西", text(details, R.id.countrycontentheader));
		assertEquals("首都巴西利亚，官方语言为葡萄牙语。", text(details, R.id.countrycontent));
	}

	@Test
	public void searchListsMatchingCountriesAndOpensOne() {
		Activity search = open(new Intent(start, SearchActivity.class));
		((EditText) search.findViewById(R.id.search_key)).setText("国");
		search.findViewById(R.id.file_search).performClick();
		// Search echoes the key into textshow and finishes itself before the result screen is
		// opened from the queued intent.
		assertEquals("国", text(search, R.id.textshow));
		assertTrue(search.isFinishing());

		Activity result = open(next(search));
		ListView list = (ListView) result.findViewById(R.id.country);
		// The key "国" is found inside five names; the list keeps the order shown here.
		assertEquals(Arrays.asList("中国", "法国", "德国", "英国", "美国"), rows(list));
		Activity details = open(tap(result, list, "美国"));
		assertEquals(CountryContentActivity.class, details.getClass());
		assertEquals("首都华盛顿，官方通用语言为英语。", text(details, R.id.countrycontent));
	}

	@Test
	public void searchWithoutMatchShowsMessageAndEmptyKeyListsAll() {
		ListView none = searchFor("火星");
		assertEquals(Arrays.asList("没有你要找的国家，请重新查找！"), rows(none));
		// the message row opens nothing
		assertEquals(null, tap((Activity) none.getContext(), none, "没有你要找的国家，请重新查找！"));
		// An empty key matches every row, so all 15 countries are listed.
		assertEquals(15, rows(searchFor("")).size());
	}

	@Test
	public void aboutScreenShowsWhatTheAppIs() {
		Activity about = open(new Intent(start, AboutUsActivity.class));
		assertEquals("关于", text(about, R.id.aboutusheader));
		assertTrue(text(about, R.id.aboutus).contains("国家"));
	}

	@Test
	public void continentHeaderShowsTheContinentSent() {
		Activity list = open(new Intent(start, CountryNameMainActivity.class));
		Intent sent = tap(list, (ListView) list.findViewById(R.id.continentnamelist), "非洲");
		// The intent keeps the extras the continent list put in it and is only pointed at another
		// class, so the header must come from that same extra.
		sent.setClass(start, ContinentContentActivity.class);
		assertEquals("非洲", text(open(sent), R.id.continetheader));
	}

	@Test
	public void screensWithoutTheirExtraShowError() {
		// Opened with no extras, each screen shows "error" as its header, and the country list
		// stays empty instead of failing.
		Activity countries = open(new Intent(start, CountryActivity.class));
		assertEquals("error", text(countries, R.id.countryheader));
		assertEquals(0, rows((ListView) countries.findViewById(R.id.country)).size());
		assertEquals("error", text(open(new Intent(start, CountryContentActivity.class)), R.id.countrycontentheader));
		assertEquals("error", text(open(new Intent(start, AboutUsCountryContentActivity.class)), R.id.countrycontentheader));
		assertEquals("error", text(open(new Intent(start, ContinentContentActivity.class)), R.id.continetheader));
	}

	@Test
	public void barOpensTheScreenEachButtonNames() {
		// buttons and targets are parallel: the button at index b must start the class at
		// targets.get(b).
		int[] buttons = { R.id.continentbtn, R.id.countrybtn, R.id.aboutusbtn, R.id.searchbtn };
		List<Class<?>> targets = Arrays.asList(CountryNameMainActivity.class, AboutUsCountryActivity.class,
				AboutUsActivity.class, SearchActivity.class);
		Class<?>[] screens = { CountryNameMainActivity.class, CountryActivity.class, CountryContentActivity.class,
				AboutUsCountryActivity.class, AboutUsCountryContentActivity.class, SearchActivity.class,
				SearchResultActivity.class, AboutUsActivity.class };
		for (Class<?> screen : screens) {
			for (int b = 0; b < buttons.length; b++) {
				// A fresh screen is built for each button because a click may finish the screen it
				// was made on.
				Activity shown = open(new Intent(start, screen));
				shown.findViewById(buttons[b]).performClick();
				// next returns null when the click started nothing. For example, on
				// AboutUsActivity with b = 2, targets.get(2) equals the screen, so the expected
				// value is null. The screen's simple name is the assertion message.
				Intent opened = next(shown);
				// the button of the screen itself opens nothing
				assertEquals(screen.getSimpleName(), targets.get(b) == screen ? null : targets.get(b).getName(),
						opened == null ? null : opened.getComponent().getClassName());
			}
		}
	}

	@Test
	public void importStopsAtCountryWithoutTextAndKeepsEarlierRows() throws Exception {
		// The second country of continent 甲 has no countrycontent. The assertions expect only
		// country 一 to be stored, along with no continent rows, so neither 甲 nor the later 乙 and 三
		// are written.
		start.is = new ByteArrayInputStream(("<world><continent name=\"甲\">"
				+ "<country><countryname>一</countryname><countrycontent>有</countrycontent></country>"
				+ "<country><countryname>二</countryname></country></continent>"
				+ "<continent name=\"乙\"><country><countryname>三</countryname><countrycontent>有</countrycontent>"
				+ "</country></continent></world>").getBytes("UTF-8"));
		// getDbData is private to main, so reflection is used to run the import again on the
		// replaced stream.
		Method getDbData = main.class.getDeclaredMethod("getDbData");
		getDbData.setAccessible(true);
		getDbData.invoke(start);
		Cursor countries = start.countrynameAda.getAllCountryItemsCursor();
		assertEquals(1, countries.getCount());
		countries.moveToFirst();
		assertEquals("一", countries.getString(CountryNameDbAdapter.COUNTRY_NAME_COLUMN));
		assertEquals(0, start.continentAda.getAllContinentItemsCursor().getCount());
	}

	/**
	 * Types the key, presses search, and opens the result screen from the intent that search
	 * queued.
	 */
	private ListView searchFor(String key) {
		Activity search = open(new Intent(start, SearchActivity.class));
		((EditText) search.findViewById(R.id.search_key)).setText(key);
		search.findViewById(R.id.file_search).performClick();
		return (ListView) open(next(search)).findViewById(R.id.country);
	}

	/**
	 * Turns the checked exception into a test failure, so callers need not declare it.
	 */
	private static Activity open(Intent intent) {
		try {
			return StartApp.show(intent);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static Intent next(Activity activity) {
		// Takes the oldest started intent not yet taken from this activity, or returns null if
		// there is none.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Taps the row that shows the given text and returns the intent that the tap started. */
	private static Intent tap(Activity activity, ListView list, String row) {
		// The row is found by its shown text, so tests depend on labels rather than on positions.
		int position = rows(list).indexOf(row);
		// The clicked view is passed as null, so the list's item listener receives only the
		// position and the adapter's id.
		list.performItemClick(null, position, list.getItemIdAtPosition(position));
		return next(activity);
	}

	private static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A null convertView makes the adapter build a fresh row. Each row is expected to be a
			// single TextView.
			rows.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
		}
		return rows;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
