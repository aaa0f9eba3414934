package com.ds.countryname;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.ds.database.CountryNameDbAdapter;

/**
 * CountryActivity Class - An activity lists the countries of a continent
 */
public class CountryActivity extends Activity {

	// Holds a handle to our database helper
	CountryNameDbAdapter countrynameadapter;
	Cursor cursor;
	

	/**
	 * Lists the countries of the continent passed in by CountryNameMainActivity. Tapping one opens
	 * CountryContentActivity.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//改为全屏 
		Window win=getWindow();
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must run before setContentView, which would otherwise throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        
        //设置内容
		setContentView(R.layout.country);
		
		final ListView countrynamelistview = (ListView)findViewById(R.id.country);
		Button continentbtn = (Button)findViewById(R.id.continentbtn);
		Button countrybtn = (Button)findViewById(R.id.countrybtn);
		Button aboutusbtn = (Button)findViewById(R.id.aboutusbtn);
		Button searchbtn = (Button)findViewById(R.id.searchbtn);

		// Create a CountryNameDbAdapter for accessing the database
		countrynameadapter = new CountryNameDbAdapter(this);
		// Kept open until onDestroy because the list's cursor reads through it.
		countrynameadapter.open();
		
		final  String continent;
		 
		Intent i = getIntent();
		if(i != null)
		{
			// The key and "continent" entry must match what CountryNameMainActivity puts in. On a
			// missing Bundle or intent the name becomes "error", which is used both as header and
			// as the query value.
			Bundle bundle = i.getBundleExtra("android.intent.extra.Continent");
			if(bundle == null)
			{
				continent = "error";
			}
			else
			{
			  continent = bundle.getString("continent");
			}
		}
		else
		{
			continent = "error";
		}

		TextView textview=(TextView)findViewById(R.id.countryheader);
		textview.setText(continent);
		// Logs the exact value given to the query, including the "error" fallback.
		Log.v("CountryActivity","continet=========="+continent);
		
		// Get the countries of this continent from the database
		cursor = countrynameadapter.getOneContinentCursor(continent);

		// from colums define in the db
		String[] from = new String[] { "countryname" };

		// and the to is the views that should be used to display the content of the rows returned from the query above
		int[] to = new int[] { R.id.countrycontinent };

		// now let's create a cursor adapter and set it to display using our row
		SimpleCursorAdapter countryActivityadapter = new SimpleCursorAdapter(this, R.layout.countryactivitylistview, cursor, from, to);
        // SimpleCursorAdapter requires an "_id" column. Those ids arrive as onItemClick's id.
        countrynamelistview.setAdapter(countryActivityadapter);
        
        countrynamelistview.setOnItemClickListener(new ListView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				 // id is the row id, not the position. The single-item cursor is read by index,
				 // so it must already be on a row with name and text at COUNTRY_NAME_COLUMN and
				 // COUNTRY_CONTENT_COLUMN.
				 Intent i = new Intent(CountryActivity.this,CountryContentActivity.class);
		                //传递参数
		                Cursor cur=countrynameadapter.getOneItemCursor(id);
		                Bundle bundle = new Bundle();
		                bundle.putString("countryname", cur.getString(CountryNameDbAdapter.COUNTRY_NAME_COLUMN));
		                bundle.putString("countrycontent", cur.getString(CountryNameDbAdapter.COUNTRY_CONTENT_COLUMN));
		                cur.close();
		                // Must match the key CountryContentActivity reads. It differs from the key
		                // AboutUsCountryActivity uses.
		                i.putExtra("android.intent.extra.CountryContent", bundle);
		                CountryActivity.this.startActivityForResult(i, 0);
				
			}
        	
        });
        
        // Each button finishes this activity after starting the next screen, so back does not
        // return to this list.
        continentbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(CountryActivity.this,CountryNameMainActivity.class);
				CountryActivity.this.startActivity(i);
				CountryActivity.this.finish();
			}
		});
       
        // Opens the full country list rather than this continent's list.
        countrybtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(CountryActivity.this,AboutUsCountryActivity.class);
				CountryActivity.this.startActivity(i);
				CountryActivity.this.finish();
			}
		});
        
        aboutusbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(CountryActivity.this,AboutUsActivity.class);
				CountryActivity.this.startActivity(i);
				CountryActivity.this.finish();
			}
		});
        searchbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(CountryActivity.this,SearchActivity.class);
				CountryActivity.this.startActivity(i);
				CountryActivity.this.finish();
			}
		});
	}
	
	@Override
	public void onDestroy() {
		// Closes the list's cursor and the database opened in onCreate.
		cursor.close();
		countrynameadapter.close();
		super.onDestroy();
	}
	
}
