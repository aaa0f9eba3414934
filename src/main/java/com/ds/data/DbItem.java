/*
 * Plain value holder for one country record: continent, country name and descriptive content, with
 * getters and setters. The three constants spell the same column names used by the country table
 * in CountryNameDbAdapter.
 */
package com.ds.data;

public class DbItem {

	// 数据库表头
	public final static String CONTINENT = "continent";
	public final static String COUNTRYNAME = "countryname";
	public final static String COUNTRYCONTENT = "countrycontent";

	// 对应表头的属性
	private String continent = null;
	private String countryname = null;
	private String countrycontent = null;

	/**
	 * Stores the arguments as given, including nulls; nothing is validated or trimmed.
	 */
	public DbItem(String continent, String countryname, String countrycontent) {
		super();
		this.continent = continent;
		this.countryname = countryname;
		this.countrycontent = countrycontent;
	}
	
	public String getContinent() {
		return continent;
	}

	public void setContinent(String continent) {
		this.continent = continent;
	}

	public String getCountryname() {
		return countryname;
	}

	public void setCountryname(String countryname) {
		this.countryname = countryname;
	}

	public String getCountrycontent() {
		return countrycontent;
	}

	public void setCountrycontent(String countrycontent) {
		this.countrycontent = countrycontent;
	}

}
