package com.caldania.carrental.Model;

import java.io.Serializable;

/**
 * A city the service runs in; citytype 1 marks a featured city. checked is the list's own mark
 * for the selected row and never comes from the server.
 */
public class City implements Serializable {
	private String city;//城市名
	/**
	 * 1 marks a featured city; other values are ordinary cities.
	 */
	private int citytype;//城市类型
	/**
	 * Starts false for every parsed city and is set only by the list.
	 */
	private boolean checked;

	public String getCity() {
		return city;
	}

	public int getCitytype() {
		return citytype;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
