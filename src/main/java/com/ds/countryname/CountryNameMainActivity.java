package com.ds.countryname;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.ds.database.ContinentDbAdapter;

/**
 * CountryNameMainActivity Class - An activity lists the continents
 * 
 */


public class CountryNameMainActivity extends Activity {

	// Holds a handle to our database helper
	ContinentDbAdapter continentadapter;
	Cursor cursor;
	Button continentbtn;
	Button countrybtn;
	Button aboutusbtn;
	Button searchbtn;
	
	/**
	 * Lists the continents. Tapping one passes its name to CountryActivity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Window win=getWindow();
        //无标题
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must run before setContentView, which would otherwise throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        
		setContentView(R.layout.main);
		
		final ListView continentnamelistview = (ListView)findViewById(R.id.continentnamelist);
		continentbtn = (Button)findViewById(R.id.continentbtn);
		countrybtn = (Button)findViewById(R.id.countrybtn);
		aboutusbtn = (Button)findViewById(R.id.aboutusbtn);
		searchbtn = (Button)findViewById(R.id.searchbtn);
		

		// Create a ContinentDbAdapter for accessing the database
		continentadapter = new ContinentDbAdapter(this);
		// Kept open for the activity's life because the list's cursor reads through it. Closed in
		// onDestroy.
		continentadapter.open();

		// Get all of the continent item from the database
		cursor = continentadapter.getAllContinentItemsCursor();

		// from colums define in the db
		String[] from = new String[] { "continent" };

		// and the to is the views that should be used to display the content of the rows returned from the query above
		int[] to = new int[] { R.id.continenttext };

		// now let's create a cursor adapter and set it to display using our row
		SimpleCursorAdapter continentListAdapter = new SimpleCursorAdapter(this, R.layout.continentnamelistview, cursor, from, to);
        // SimpleCursorAdapter needs an "_id" column, whose values reach onItemClick as its id.
        continentnamelistview.setAdapter(continentListAdapter);
        
        continentnamelistview.setOnItemClickListener(new ListView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				 // id is the row id. CONTINENT_COLUMN of the item cursor is sent as the continent name
				 // and becomes CountryActivity's query value, so that index must stay on the name
				 // column.
				 Intent i = new Intent(CountryNameMainActivity.this,CountryActivity.class);
		                //传递参数
		                Cursor cur=continentadapter.getOneItemCursor(id);
		                Bundle bundle = new Bundle();
		                bundle.putString("continent", cur.getString(ContinentDbAdapter.CONTINENT_COLUMN));
		                cur.close();
		                // The extra key and "continent" entry must match what CountryActivity
		                // reads.
		                i.putExtra("android.intent.extra.Continent", bundle);
		                CountryNameMainActivity.this.startActivityForResult(i, 0);
				
			}
        	
        });
        
        // This screen is the continent list, so the button does nothing here.
        continentbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
        // The other buttons finish this screen, so back from the next one does not return here.
        countrybtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(CountryNameMainActivity.this,AboutUsCountryActivity.class);
				CountryNameMainActivity.this.startActivity(i);
				CountryNameMainActivity.this.finish();
			}
		});
        aboutusbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(CountryNameMainActivity.this,AboutUsActivity.class);
				CountryNameMainActivity.this.startActivity(i);
				CountryNameMainActivity.this.finish();
			}
		});
        searchbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(CountryNameMainActivity.this,SearchActivity.class);
				CountryNameMainActivity.this.startActivity(i);
				CountryNameMainActivity.this.finish();
			}
		});
        
	}

	@Override
	public void onDestroy() {
		// Closes the list's cursor and the database opened in onCreate.
		cursor.close();
		continentadapter.close();
		super.onDestroy();
	      
	
	}

}
