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
import android.widget.TextView;

import com.ds.database.CountryNameDbAdapter;

/**
 * Lists every country from the database. Tapping one opens AboutUsCountryContentActivity with that
 * country's name and text.
 */
public class AboutUsCountryActivity extends Activity{

	CountryNameDbAdapter aboutuscountryadapter;
	Cursor cursor;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Window win=getWindow();
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The no-title feature must be requested before setContentView, or that call throws.
        // Setting the fullscreen flag first is fine.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
		
		setContentView(R.layout.aboutuscountry);
		final ListView aboutuscountrylistview = (ListView)findViewById(R.id.aboutuscountry);
		Button continentbtn = (Button)findViewById(R.id.continentbtn);
		Button countrybtn = (Button)findViewById(R.id.countrybtn);
		Button aboutusbtn = (Button)findViewById(R.id.aboutusbtn);
		Button searchbtn = (Button)findViewById(R.id.searchbtn);

		// Create a CountryNameDbAdapter for accessing the database
		aboutuscountryadapter = new CountryNameDbAdapter(this);
		// Stays open for the life of the activity because the list's cursor reads through it.
		// onDestroy closes it.
		aboutuscountryadapter.open();

		TextView textview=(TextView)findViewById(R.id.aboutuscountryheader);
		textview.setText("国  名");
		// Get all of the country item from the database
		cursor = aboutuscountryadapter.getAllCountryItemsCursor();

		// from colums define in the db
		String[] from = new String[] { "countryname" };

		// and the to is the views that should be used to display the content of the rows returned from the query above
		int[] to = new int[] { R.id.aboutuscountrytext };

		// now let's create a cursor adapter and set it to display using our row
		SimpleCursorAdapter aboutuscountryActivityadapter = new SimpleCursorAdapter(this, R.layout.aboutuscountrylistview, cursor, from, to);
        // SimpleCursorAdapter needs an "_id" column in the cursor. Those values become the row ids
        // handed to onItemClick.
        aboutuscountrylistview.setAdapter(aboutuscountryActivityadapter);
        
        aboutuscountrylistview.setOnItemClickListener(new ListView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				 // id is the clicked row's _id, not its list position. Name and text are read
				 // by index, so the item query must keep them at the two _COLUMN constants. The
				 // returned cursor must already sit on a row.
				 Intent i = new Intent(AboutUsCountryActivity.this,AboutUsCountryContentActivity.class);
		                //传递参数
		                Cursor cur=aboutuscountryadapter.getOneItemCursor(id);
		                Bundle bundle = new Bundle();
		                bundle.putString("countryname", cur.getString(CountryNameDbAdapter.COUNTRY_NAME_COLUMN));
		                bundle.putString("countrycontent", cur.getString(CountryNameDbAdapter.COUNTRY_CONTENT_COLUMN));
		                cur.close();
		                // This extra key and the "countryname"/"countrycontent" entries must match
		                // the strings AboutUsCountryContentActivity reads.
		                i.putExtra("android.intent.extra.AboutUsCountry", bundle);
		                AboutUsCountryActivity.this.startActivityForResult(i, 0);
				
			}
        	
        });
        
        continentbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This button and the about-us button do not finish this activity, so the list
				// stays on the back stack. The search button finishes it.
				Intent i = new Intent(AboutUsCountryActivity.this,CountryNameMainActivity.class);
				AboutUsCountryActivity.this.startActivity(i);
			}
		});
       
        // The country button leads to this screen, so here it does nothing.
        countrybtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
        
        aboutusbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(AboutUsCountryActivity.this,AboutUsActivity.class);
				AboutUsCountryActivity.this.startActivity(i);
			}
		});
        searchbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(AboutUsCountryActivity.this,SearchActivity.class);
				AboutUsCountryActivity.this.startActivity(i);
				AboutUsCountryActivity.this.finish();
			}
		});

	}

	@Override
	public void onDestroy() {
		// Closes the list's cursor and the database opened in onCreate.
		cursor.close();
		aboutuscountryadapter.close();

		super.onDestroy();
	}
	
}
