/*
 * Shows a search form where the user types part of a country name and opens SearchResultActivity
 * with it. The other buttons switch to other activities. Every listener that navigates starts the
 * next activity and then calls finish, so this screen does not stay on the back stack. The button
 * bound to searchbtn has an empty handler and does nothing.
 */
package com.ds.countryname;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.ds.database.ContinentDbAdapter;

public class SearchActivity extends Activity {
	ImageButton startSearchBtn;
	Button continentbtn, countrybtn, aboutusbtn,searchbtn;
	TextView textshow;
	EditText searchKeyEdit;
	String searchkey;
	ContinentDbAdapter continentadapter;
	ListView searchlistview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window win = this.getWindow();
		// Full-screen and no-title are both set before setContentView, because Android requires
		// requestWindowFeature to run before any content is added.
		win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.search);
		searchKeyEdit = (EditText) findViewById(R.id.search_key);
		startSearchBtn = (ImageButton) findViewById(R.id.file_search);
		continentbtn = (Button) findViewById(R.id.continentbtn);
		countrybtn = (Button) findViewById(R.id.countrybtn);
		aboutusbtn = (Button) findViewById(R.id.aboutusbtn);
		searchbtn = (Button) findViewById(R.id.searchbtn);
		textshow = (TextView) findViewById(R.id.textshow);

		OnClickListener startSearchBtnClick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The key is read when the button is clicked and may be empty. An empty key later
				// matches every country, because the search wraps it as %key%.
				searchkey = searchKeyEdit.getText().toString();
				// Echoes the typed key in the text view just before this screen is finished.
				textshow.setText(searchkey);
				Intent intent = new Intent(SearchActivity.this,
						SearchResultActivity.class);

				// The key travels inside a nested Bundle under the extra
				// android.intent.extra.Search. SearchResultActivity reads that same extra and the
				// searchkey entry, so both names must change together.
				Bundle bundle = new Bundle();
				bundle.putString("searchkey", searchkey);
				intent.putExtra("android.intent.extra.Search", bundle);
				startActivity(intent);
				// Finishing means back from the results does not return to this form.
				finish();
			}
		};

		OnClickListener continentbtnClick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SearchActivity.this,
						CountryNameMainActivity.class);
				startActivity(intent);
				finish();
			}
		};

		OnClickListener countrybtnClick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SearchActivity.this,
						AboutUsCountryActivity.class);
				startActivity(intent);
				finish();
			}
		};

		OnClickListener aboutusbtnClick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SearchActivity.this,
						AboutUsActivity.class);
				startActivity(intent);
				finish();
			}
		};
		OnClickListener searchbtnClick = new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		};
		startSearchBtn.setOnClickListener(startSearchBtnClick);
		continentbtn.setOnClickListener(continentbtnClick);
		countrybtn.setOnClickListener(countrybtnClick);
		aboutusbtn.setOnClickListener(aboutusbtnClick);
		searchbtn.setOnClickListener(searchbtnClick);
	}

}
