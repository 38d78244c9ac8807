package com.caldania.carrental.Model;

/**
 * A home-screen banner: type "WEB" opens url as a page, "SEARCH" opens the booking search with
 * url as its city.
 */
public class Banner {
	private String title;
	private String img;
	private String type;
	/**
	 * A page address for WEB, a city for SEARCH; type says which.
	 */
	private String url;

	public String getTitle() {
		return title;
	}

	public String getImg() {
		return img;
	}

	public String getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}
}
