/*
 * Mutable, serializable holder for a car booking request: pickup and return cities, store IDs and
 * place names, times, driving mode, pickup and drop-off meeting places, driver and mobile, partner
 * order number, coupon, insurance flag and prepayment. Each field has a plain getter and setter
 * with no checks, so a caller fills it one field at a time and it keeps whatever was set, null
 * included.
 */
package com.caldania.carrental.Model;

import java.io.Serializable;
import java.util.Date;

public class BookCarReqInfo implements Serializable{
	
	private String getCarCity;//下单城市
    /**
     * Return-side counterpart of getCarCity; nothing here checks that the two cities match or
     * differ.
     */
    private String returnCarCity;
	
	private String getplaceid;//门店ID
	private String returnplaceid;
	private String getplace;//取车点名
	private String returnplace;//还车点名
	
	private Date getCarTime;//取车时间
	private Date returnCarTime;//还车时间
	
	private String drivertype;//驾驶模式
	
	private String rentdays;//租车天数
	private String meetfromplace;//取车接车地点
	private String meettoplace;//取车送车地点
	
	private String drivername;//司机姓名
	
	private String driverid;//司机驾驶证
	private String mobile;//手机号
	private String coorderid;//合作商订单号
	private String couponcode;//优惠券
	
	/**
	 * Starts as "1", so a request built without calling setInsurance2mark carries the has-waiver
	 * value.
	 */
	private String insurance2mark = "1";//免赔险 -  0：无，1：有
    /**
     * No default, so it stays null until setPrepayfeepaid is called.
     */
    private String prepayfeepaid;

    public String getGetCarCity() {
        return getCarCity;
    }

    public void setGetCarCity(String getCarCity) {
        this.getCarCity = getCarCity;
    }

    public String getReturnCarCity() {
        return returnCarCity;
    }

    public void setReturnCarCity(String returnCarCity) {
        this.returnCarCity = returnCarCity;
    }

    public Date getGetCarTime() {
		return getCarTime;
	}
	public void setGetCarTime(Date getCarTime) {
		// Keeps the caller's Date object itself rather than a copy, so later changes to that Date
		// also move the pickup time; the same holds for setReturnCarTime.
		this.getCarTime = getCarTime;
	}
	public Date getReturnCarTime() {
		return returnCarTime;
	}
	public void setReturnCarTime(Date returnCarTime) {
		this.returnCarTime = returnCarTime;
	}
	public String getGetplaceid() {
		return getplaceid;
	}
	public void setGetplaceid(String getplaceid) {
		this.getplaceid = getplaceid;
	}
	public String getReturnplaceid() {
		return returnplaceid;
	}
	public void setReturnplaceid(String returnplaceid) {
		this.returnplaceid = returnplaceid;
	}
	public String getGetplace() {
		return getplace;
	}
	public void setGetplace(String getplace) {
		this.getplace = getplace;
	}
	public String getReturnplace() {
		return returnplace;
	}
	public void setReturnplace(String returnplace) {
		this.returnplace = returnplace;
	}
	public String getDrivertype() {
		return drivertype;
	}
	public void setDrivertype(String drivertype) {
		this.drivertype = drivertype;
	}
	public String getRentdays() {
		return rentdays;
	}
	public void setRentdays(String rentdays) {
		// Stored as text and not derived from getCarTime and returnCarTime; nothing here keeps the
		// day count in step with those two times.
		this.rentdays = rentdays;
	}
	public String getMeettoplace() {
		return meettoplace;
	}
	public void setMeettoplace(String meettoplace) {
		this.meettoplace = meettoplace;
	}
	public String getMeetfromplace() {
		return meetfromplace;
	}
	public void setMeetfromplace(String meetfromplace) {
		this.meetfromplace = meetfromplace;
	}
	public String getDrivername() {
		return drivername;
	}
	public void setDrivername(String drivername) {
		this.drivername = drivername;
	}
	public String getDriverid() {
		return driverid;
	}
	public void setDriverid(String driverid) {
		this.driverid = driverid;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getCoorderid() {
		return coorderid;
	}
	public void setCoorderid(String coorderid) {
		this.coorderid = coorderid;
	}
	public String getCouponcode() {
		return couponcode;
	}

    public String getInsurance2mark() {
        return insurance2mark;
    }

    public void setInsurance2mark(String insurance2mark) {
        // Any string is accepted; only "0" and "1" are given a meaning by the field's comment.
        this.insurance2mark = insurance2mark;
    }

    public void setCouponcode(String couponcode) {
		this.couponcode = couponcode;
	}

    public String getPrepayfeepaid() {
        return prepayfeepaid;
    }

    public void setPrepayfeepaid(String prepayfeepaid) {
        this.prepayfeepaid = prepayfeepaid;
    }
}
