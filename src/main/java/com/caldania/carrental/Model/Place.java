/*
 * Serializable pickup or return location with ID, name, address, contact, phone, working hours,
 * district and coordinates, all strings, plus a list of Holiday spans; getters only.
 */
package com.caldania.carrental.Model;

import java.io.Serializable;
import java.util.List;

public class Place implements Serializable{
	
	private String id;//网点ID
	private String name;//网点名
	private String address;//网点地址
	private String contactperson;//网点联系人
	private String phone;//网点电话
	private String starthour;//工作开始时间
	private String endhour;//工作结束时间
	private String district;//网点所在区
	
	/**
	 * Coordinates are text, so callers parse them before any distance math.
	 */
	private String longitude;//网点所在坐标经度
	private String latitude;//网点所在坐标纬度
	
	/**
	 * getHolidaylist returns this same list, not a copy, and it is null if never set.
	 */
	private List<Holiday> holidaylist;

	public String getId() {
		return id;
	}	
	public String getName() {
		return name;
	}
	public String getAddress() {
		return address;
	}
	public String getContactperson() {
		return contactperson;
	}
	public String getPhone() {
		return phone;
	}
	public String getStarthour() {
		return starthour;
	}
	public String getEndhour() {
		return endhour;
	}
	public String getDistrict() {
		return district;
	}
	public String getLongitude() {
		return longitude;
	}
	public String getLatitude() {
		return latitude;
	}

	public List<Holiday> getHolidaylist() {
		return holidaylist;
	}
	
	
}
