/*
 * Lists the countries whose names contain the key sent by SearchActivity, and opens
 * CountryContentActivity for a tapped row. onCreate opens the country database, reads the key from
 * the nested search bundle, queries it, and binds the list either to the result cursor or to a
 * single message row. The cursor and the database stay open for the activity's whole life because
 * the list adapter and the click handler read them, and onDestroy closes both. The bottom buttons
 * replace this screen, while tapping a result keeps it on the stack.
 */
package com.ds.countryname;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.SimpleCursorAdapter;

import com.ds.database.CountryNameDbAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchResultActivity extends Activity {
	Button continentbtn, countrybtn, aboutusbtn,searchbtn;
	CountryNameDbAdapter countrynameadapter;
	String searchkey;
	/**
	 * Shared between the list adapter and the item click handler, so it must not be closed before
	 * onDestroy.
	 */
	Cursor cursor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window win = this.getWindow();
		win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.searchresult);
		ListView searchlistview = (ListView) findViewById(R.id.country);
		continentbtn = (Button) findViewById(R.id.continentbtn);
		countrybtn = (Button) findViewById(R.id.countrybtn);
		aboutusbtn = (Button) findViewById(R.id.aboutusbtn);
		searchbtn = (Button) findViewById(R.id.searchbtn);
		countrynameadapter = new CountryNameDbAdapter(this);
		// Must run before any query, since the adapter's database handle is only set by open.
		countrynameadapter.open();
		Intent searchintent = this.getIntent();
		// A missing intent or a missing search bundle both make the literal "error" the key, so a
		// query still runs. A bundle without a searchkey entry leaves the key null.
		if (searchintent != null) {
			Bundle searchbundle = searchintent
					.getBundleExtra("android.intent.extra.Search");
			if (searchbundle == null) {
				searchkey = "error";
			} else {
				searchkey = searchbundle.getString("searchkey");
			}
		} else {
			searchkey = "error";
		}
		// The adapter matches countryname LIKE '%key%', so a key of "an" matches every name
		// containing "an". An empty key matches every row, because the column is not null.
		cursor = countrynameadapter.getSearchItemsCursor(this.searchkey);
		// Binds the cursor only when it has at least one row; otherwise the else branch shows a
		// single row with a fixed message.
		if (cursor.getCount() != 0 && cursor.moveToFirst()) {
			// SimpleCursorAdapter needs an _id column, which the search query returns. Each row
			// puts countryname into R.id.continenttext of the shared row layout.
			SimpleCursorAdapter countryListAdapter = new SimpleCursorAdapter(
					this, R.layout.continentnamelistview, cursor,
					new String[] { CountryNameDbAdapter.KEY_COUNTRY_NAME },
					new int[] { R.id.continenttext });
			searchlistview.setAdapter(countryListAdapter);
		} else {
			// A one-item list whose only map key, continenttext, is bound to the same text view
			// the cursor branch uses.
			ArrayList<HashMap<String, Object>> listItem = new ArrayList<HashMap<String, Object>>();
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("continenttext", "没有你要找的国家，请重新查找！");
			listItem.add(map);
			SimpleAdapter listItemAdapter = new SimpleAdapter(this, listItem,// 数据源
					R.layout.continentnamelistview,// ListItem的XML实现
					new String[] { "continenttext" },
					new int[] { R.id.continenttext });

			// 添加并且显示
			searchlistview.setAdapter(listItemAdapter);
		}

		OnItemClickListener listviewClick = new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The message row shown when nothing matches has no country behind it.
				if (cursor.getCount() == 0) {
					return;
				}
				Intent intent = new Intent(SearchResultActivity.this,
						CountryContentActivity.class);
				// id is the row id, which SimpleCursorAdapter takes from the cursor's _id
				// column. The returned cursor holds _id, continent, countryname, countrycontent,
				// matching the adapter's _COLUMN constants.
				Cursor cur = countrynameadapter.getOneItemCursor(id);
				// Both strings are copied into the bundle before cur is closed on the next lines,
				// and they are sent as the android.intent.extra.CountryContent extra.
				Bundle bundle = new Bundle();
				bundle.putString("countryname", cur.getString(CountryNameDbAdapter.COUNTRY_NAME_COLUMN));
				bundle.putString("countrycontent", cur.getString(CountryNameDbAdapter.COUNTRY_CONTENT_COLUMN));
				cur.close();
				intent.putExtra("android.intent.extra.CountryContent", bundle);
				// This screen is not finished here, so back from the detail screen returns to
				// these results.
				startActivityForResult(intent, 0);
			}
		};

		OnClickListener continentbtnClick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SearchResultActivity.this,
						CountryNameMainActivity.class);
				startActivity(intent);
				finish();
			}
		};

		OnClickListener countrybtnClick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SearchResultActivity.this,
						AboutUsCountryActivity.class);
				startActivity(intent);
				finish();
			}
		};

		OnClickListener aboutusbtnClick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SearchResultActivity.this,
						AboutUsActivity.class);
				startActivity(intent);
				finish();
			}
		};
		
		OnClickListener searchbtnClick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Returns to a fresh SearchActivity for a new search.
				Intent intent = new Intent(SearchResultActivity.this,
						SearchActivity.class);
				startActivity(intent);
				finish();
			}
		};

		searchlistview.setOnItemClickListener(listviewClick);
		continentbtn.setOnClickListener(continentbtnClick);
		countrybtn.setOnClickListener(countrybtnClick);
		aboutusbtn.setOnClickListener(aboutusbtnClick);
		searchbtn.setOnClickListener(searchbtnClick);
	}

	@Override
	protected void onDestroy() {
		// Releases the search cursor and the database opened in onCreate.
		cursor.close();
		countrynameadapter.close();
		super.onDestroy();
	}

}
