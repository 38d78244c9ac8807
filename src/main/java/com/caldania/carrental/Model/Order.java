/*
 * Serializable, read-only record of a placed rental order: IDs, state, car details, driver and
 * contact data, pickup and return cities and places, dates, fees and payment data. With no setters
 * or constructor logic, each field keeps the value it held at creation or deserialization, and
 * every amount and date is a String.
 */
package com.caldania.carrental.Model;

import java.io.Serializable;

public class Order implements Serializable{
	
	/**
	 * Numeric sequence number, separate from the string orderid below.
	 */
	private int id;//订单序号
	private String orderid;//订单号
	private String otherorderid;//第三方流水号
	private String created;//下单日期
	private String state;//状态
	
	private String cartypeinfo;//车型信息
	private String cartypephoto;//车型图片链接
	
	private String cartype;//车名
	private String carbrand;//车品牌
	private String autotype;//变速器类型
	private String maxpeople;//乘坐人数
	
	/**
	 * Same String form as BookCarReqInfo's drivertype; no values are checked here.
	 */
	private String drivertype;//驾驶模式
	private String drivername;//司机姓名
	
	private String driverid;//司机驾驶证
	private String mobile;//手机号
	/**
	 * Contact name and mobile for the pickup place, separate from contactperson further down.
	 */
	private String getplacecontactperson;//联系人
	private String getplacemobile;//联系人手机号
	/**
	 * Held as text here, unlike the float deposit, limitmiles and overtimefee on Car, so
	 * arithmetic needs parsing first; total and payfee are also strings.
	 */
	private String deposit;//车辆押金
	private String limitmiles;//包里程
	private String overtimefee;//超时费
	
	private String getcity;//取车城市
	private String returncity;//还车城市
	private String getplace;//取车点名
	private String returnplace;//还车点名
	
	/**
	 * Plain strings with no parsing, unlike the Date times in BookCarReqInfo.
	 */
	private String startdate;//起租日期
	private String enddate;//还车日期

	private String total;//租车总价
	
	private String contactperson;//联系人

    private String payflag; //支付标示
    private String payfee; //支付金额
	
	public int getId() {
		return id;
	}

	public String getOtherorderid() {
		return otherorderid;
	}

	public String getCartypeinfo() {
		return cartypeinfo;
	}

	public String getMobile() {
		return mobile;
	}	
	
	public String getGetplacecontactperson() {
		return getplacecontactperson;
	}

	public String getGetplacemobile() {
		return getplacemobile;
	}

	public String getOrderid() {
		return orderid;
	}
	

	public String getDrivertype() {
		return drivertype;
	}

	public String getState() {
		return state;
	}
	
	public String getContactperson() {
		return contactperson;
	}

	public String getDrivername() {
		return drivername;
	}

	public String getDriverid() {
		return driverid;
	}
	
	public String getGetcity() {
		return getcity;
	}

	public String getGetplace() {
		return getplace;
	}

	public String getReturncity() {
		return returncity;
	}

	public String getReturnplace() {
		return returnplace;
	}

	public String getStartdate() {
		return startdate;
	}

	public String getEnddate() {
		return enddate;
	}

	public String getTotal() {
		return total;
	}
	public String getCreated() {
		return created;
	}

	public String getCartypephoto() {
		return cartypephoto;
	}

	public String getCartype() {
		return cartype;
	}


	public String getCarbrand() {
		return carbrand;
	}


	public String getAutotype() {
		return autotype;
	}

	public String getMaxpeople() {
		return maxpeople;
	}

	public String getDeposit() {
		return deposit;
	}

	public String getLimitmiles() {
		return limitmiles;
	}

	public String getOvertimefee() {
		return overtimefee;
	}

    public String getPayflag() {
        return payflag;
    }

    public String getPayfee() {
        return payfee;
    }
}
