/*
 * Displays a continent name taken from the "continent" string of the Bundle extra
 * "android.intent.extra.Continent", the same extra CountryNameMainActivity sends to
 * CountryActivity. Only the header TextView is filled; onCreate sets up no list or buttons.
 */
package com.ds.countryname;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ds.database.CountryNameDbAdapter;

/**
 * ContinentContentActivity Class - An activity shows the name of a continent
 */
public class ContinentContentActivity extends Activity {

	// Holds a handle to our database helper
	CountryNameDbAdapter countrynameadapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window win=getWindow();
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.continentcontent);
		String continent;
		Intent i = getIntent();
		// A missing intent and a missing bundle both show "error"; a bundle lacking the key yields
		// null, shown as empty text.
		if(i != null)
		{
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

		
		TextView textview=(TextView)findViewById(R.id.continetheader);
		textview.setText(continent);
		
	}
	
	@Override
	public void onDestroy() {
		
		super.onDestroy();
	}


	
}
