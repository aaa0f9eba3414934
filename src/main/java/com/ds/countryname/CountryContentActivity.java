/*
 * Shows one country's name and text that CountryActivity reads from the clicked row and sends in
 * the Bundle extra "android.intent.extra.CountryContent" under "countryname" and "countrycontent".
 * onCreate fills the header and body from that bundle, then sets four buttons that each start
 * another screen and finish this one, so back never returns here.
 */
package com.ds.countryname;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class CountryContentActivity extends Activity{

	String countryname;
	String countrycontent;
	Button continentbtn;
	Button countrybtn;
	Button aboutusbtn;
	Button searchbtn;
	TextView countryActivityheader;
	TextView countrycontenttext;
	Cursor cursor;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Window win=getWindow();
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must come before setContentView, which fixes the window's features.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.countrycontentactivity);
		
		continentbtn = (Button)findViewById(R.id.continentbtn);
		countrybtn = (Button)findViewById(R.id.countrybtn);
		aboutusbtn = (Button)findViewById(R.id.aboutusbtn);
		searchbtn = (Button)findViewById(R.id.searchbtn);
		
		countrycontenttext = (TextView)findViewById(R.id.countrycontent);
		
		Intent intent = getIntent();
		if(intent != null)
		{
			// This key must match CountryActivity's putExtra key; a null intent or bundle sets
			// only the header to "error", leaving countrycontent null and the body blank.
			Bundle bundle = intent.getBundleExtra("android.intent.extra.CountryContent");
			if(bundle == null)
			{
			   countryname="error";
			}
			else
			{
              // Keys absent from a present bundle come back null and show as empty text.
              countryname = bundle.getString("countryname");
              countrycontent = bundle.getString("countrycontent");
			}
		}
		else
		{
			countryname="error";
		}		
		
		
		countryActivityheader = (TextView)findViewById(R.id.countrycontentheader);
		countryActivityheader.setText(countryname);
		
		countrycontenttext.setText(countrycontent);
		
	    continentbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(CountryContentActivity.this,CountryNameMainActivity.class);
				CountryContentActivity.this.startActivity(i);
				CountryContentActivity.this.finish();
			}
		});
       
        // This goes to the full country list in AboutUsCountryActivity, not back to the
        // continent's CountryActivity.
        countrybtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(CountryContentActivity.this,AboutUsCountryActivity.class);
				CountryContentActivity.this.startActivity(i);
				CountryContentActivity.this.finish();
			}
		});
        
        aboutusbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(CountryContentActivity.this,AboutUsActivity.class);
				CountryContentActivity.this.startActivity(i);
				CountryContentActivity.this.finish();
			}
		});
        searchbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(CountryContentActivity.this,SearchActivity.class);
				CountryContentActivity.this.startActivity(i);
				CountryContentActivity.this.finish();
			}
		});
	}
	
}
