/*
 * Shows the about screen full screen without a title bar, then wires the four bar buttons. Three
 * of them start the continent list, the all-country list or the search screen and close this
 * screen. The about button's own listener does nothing. Nothing is kept between clicks: each
 * listener builds a new intent with this activity as its context.
 */
package com.ds.countryname;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Shows what the app does. The header and text come from the layout's strings.
 */
public class AboutUsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fullscreen flag is set on the window before any content exists, so the layout is
		// drawn without the status bar from the first frame.
		Window win=getWindow();
		win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must run before setContentView, which would otherwise throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.aboutus);

		// These ids must exist in the aboutus layout; if one is missing, findViewById returns null
		// and the setOnClickListener call below fails in onCreate.
		Button continentbtn = (Button)findViewById(R.id.continentbtn);
		Button countrybtn = (Button)findViewById(R.id.countrybtn);
		Button aboutusbtn = (Button)findViewById(R.id.aboutusbtn);
		Button searchbtn = (Button)findViewById(R.id.searchbtn);

		// Every other button finishes this screen after starting the next one.
		continentbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(AboutUsActivity.this,CountryNameMainActivity.class);
				AboutUsActivity.this.startActivity(i);
				// Finishing after startActivity drops this screen from the back stack, so Back
				// from the next screen does not return here.
				AboutUsActivity.this.finish();
			}
		});
		countrybtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(AboutUsActivity.this,AboutUsCountryActivity.class);
				AboutUsActivity.this.startActivity(i);
				AboutUsActivity.this.finish();
			}
		});
		// This is the about screen, so its own button does nothing here.
		aboutusbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		searchbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(AboutUsActivity.this,SearchActivity.class);
				AboutUsActivity.this.startActivity(i);
				AboutUsActivity.this.finish();
			}
		});
	}

}
