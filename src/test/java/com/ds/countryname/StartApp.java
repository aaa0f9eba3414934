/*
 * Starts the app the way a launcher would and prints the start screen's class and button label. It
 * then presses that button and prints each continent row of the list screen that opens. show is
 * also used by the other screen tests to build any activity from the intent that names it.
 */
package com.ds.countryname;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, as the launcher does, and prints what it shows. Run only
 * by the README's start command: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// The launch intent comes from the manifest's launcher entry, so the screen that appears
		// first is whatever the manifest marks as the launcher.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ds.countryname");
		Activity start = show(launch);
		Button enter = (Button) start.findViewById(R.id.enter);
		System.out.println("start screen: " + start.getClass().getSimpleName() + ", button \"" + enter.getText() + "\"");
		enter.performClick();
		// Opens the screen from the intent that the enter click queued; the start screen is never
		// asked directly which screen comes next.
		Activity list = show(shadowOf(start).getNextStartedActivity());
		ListView continents = (ListView) list.findViewById(R.id.continentnamelist);
		ListAdapter adapter = continents.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			System.out.println("  " + ((TextView) adapter.getView(i, null, continents)).getText());
		}
	}

	/** Creates and shows the screen that the intent names, as Android does. */
	static Activity show(Intent intent) throws ClassNotFoundException {
		// The class comes from the intent's component name, so an intent built without a component
		// fails here. An unknown class name throws ClassNotFoundException.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// The intent is handed to the controller, so getIntent() in the screen returns it along
		// with its extras before onCreate runs.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
}
