/*
 * Shows one country's name and text, passed in the Bundle extra
 * "android.intent.extra.AboutUsCountry" as the strings "countryname" and "countrycontent", which
 * AboutUsCountryActivity fills from the clicked row. onCreate reads that bundle once, puts the
 * name in the header and the text in the body, then wires four navigation buttons.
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

public class AboutUsCountryContentActivity extends Activity{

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
        // requestWindowFeature has to run before setContentView; Android rejects feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.aboutuscountrycontentactivity);

		continentbtn = (Button)findViewById(R.id.continentbtn);
		countrybtn = (Button)findViewById(R.id.countrybtn);
		aboutusbtn = (Button)findViewById(R.id.aboutusbtn);
		searchbtn = (Button)findViewById(R.id.searchbtn);
		
		countrycontenttext = (TextView)findViewById(R.id.countrycontent);
		
		Intent intent = getIntent();
		if(intent != null)
		{
			// This key must match the one AboutUsCountryActivity passes to putExtra, or the bundle
			// comes back null and the header shows "error".
			Bundle bundle = intent.getBundleExtra("android.intent.extra.AboutUsCountry");
			// On either fallback only countryname is set, so countrycontent stays null and the
			// body TextView shows no text.
			if(bundle == null)
			{
			   countryname="error";
			}
			else
			{
              // A bundle without these keys gives null here rather than a fallback string.
              countryname = bundle.getString("countryname");
              countrycontent = bundle.getString("countrycontent");
			}
		}
		else
		{
			countryname="intent is null";
		}		
		
		countryActivityheader = (TextView)findViewById(R.id.countrycontentheader);
		countryActivityheader.setText(countryname);
		
		countrycontenttext.setText(countrycontent);
		
	    continentbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(AboutUsCountryContentActivity.this,CountryNameMainActivity.class);
				AboutUsCountryContentActivity.this.startActivity(i);
				AboutUsCountryContentActivity.this.finish();
			}
		});
       
        // Unlike the other three buttons this one does not call finish, so back from the country
        // list returns to this screen.
        countrybtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(AboutUsCountryContentActivity.this,AboutUsCountryActivity.class);
				AboutUsCountryContentActivity.this.startActivity(i);
			}
		});
        
        aboutusbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(AboutUsCountryContentActivity.this,AboutUsActivity.class);
				AboutUsCountryContentActivity.this.startActivity(i);
				AboutUsCountryContentActivity.this.finish();
			}
		});
        searchbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(AboutUsCountryContentActivity.this,SearchActivity.class);
				AboutUsCountryContentActivity.this.startActivity(i);
				AboutUsCountryContentActivity.this.finish();
			}
		});
	}
	
}
