/*
 * Start-up screen that rebuilds both SQLite tables from the bundled db.xml asset on each launch,
 * then waits for the enter button. onCreate opens the asset stream and both database adapters.
 * getDbData empties the two tables, then parses the XML, inserting one country row for each
 * country element and one continent row for each continent element. Both adapters stay open until
 * onDestroy closes them.
 */
package com.ds.countryname;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.ds.database.ContinentDbAdapter;
import com.ds.database.CountryNameDbAdapter;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class main extends Activity {
	public final String DB_FILE = "db.xml";
	InputStream is;
	ContinentDbAdapter continentAda;
	CountryNameDbAdapter countrynameAda;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window win = this.getWindow();
		win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main2);
		AssetManager am = getAssets();
		try {
			is = am.open(DB_FILE);
		} catch (IOException e) {
			// If the asset cannot be opened, is stays null, the parse in getDbData throws inside
			// its catch, and the tables are left empty.
			e.printStackTrace();
		}
		continentAda = new ContinentDbAdapter(this);
		countrynameAda = new CountryNameDbAdapter(this);
		// Both adapters must be open before getDbData, since deletedata and every insert use their
		// databases.
		continentAda.open();
		countrynameAda.open();
		this.getDbData();
		Button enter = (Button) findViewById(R.id.enter);
		OnClickListener enterClick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(main.this,
						CountryNameMainActivity.class);
				startActivity(intent);
				finish();
			}
		};
		enter.setOnClickListener(enterClick);
	}

	@Override
	protected void onDestroy() {
		continentAda.close();
		countrynameAda.close();
		super.onDestroy();
	}

	private void getDbData() {
		// Clearing first keeps a relaunch from adding the same rows again.
		this.deletedata();
		try {
			android.util.Log.e("getDbData", "start");
			DocumentBuilderFactory dbfactory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder db = dbfactory.newDocumentBuilder();
			// Expects continent elements with a name attribute, each holding country elements that
			// have countryname and countrycontent children whose first child is text.
			Document dom = db.parse(is);
			// 得到document实例
			Element docEle = dom.getDocumentElement();
			NodeList nodelist = docEle.getElementsByTagName("continent");
			android.util.Log.e("main", "nodelist.getLength()===="
					+ nodelist.getLength());
			if (nodelist != null && nodelist.getLength() > 0) {
				for (int i = 0; i < nodelist.getLength(); i++) {
					// 遍历<continent>
					Element item = (Element) nodelist.item(i);
					// 获取name属性
					String continentname = item.getAttributes().getNamedItem(
							"name").getNodeValue();
					// getElementsByTagName searches all descendants, so nested country elements
					// are picked up too.
					NodeList countrynode = item
							.getElementsByTagName("country");
					android.util.Log.e("countrynode",
							"countrynode.getLength()=====" + countrynode.getLength());
					for (int j = 0; j < countrynode.getLength(); j++) {
						// 遍历<country>
						Element country = (Element) countrynode.item(j);
						// 获取<countryname>和<countrycontent>
						Node countrynameele = country.getElementsByTagName(
								"countryname").item(0);
						Node countrycontentele = country.getElementsByTagName(
								"countrycontent").item(0);
						// 获取countryname
						String countryname = countrynameele.getFirstChild()
								.getNodeValue();
						// 获取countrycontent
						String countrycontent = countrycontentele
								.getFirstChild().getNodeValue();
						// Each country row stores its continent's name, which
						// getOneContinentCursor later filters on.
						countrynameAda.insertItem(continentname, countryname,
								countrycontent);
					}
					// The continent row is added after its countries, with the fixed content "1".
					continentAda.insertItem(continentname, "1");
				}
			}
		} catch (Exception e) {
			// Any exception, such as a missing name attribute, stops the rest of the import. Rows
			// already inserted stay, since no transaction wraps the loops.
			e.printStackTrace();
		}
	}

	private void deletedata() {
		continentAda.deleteItem();
		countrynameAda.deleteItem();
	}

}
