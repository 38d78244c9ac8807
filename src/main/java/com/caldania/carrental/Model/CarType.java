/*
 * Serializable description of a car model, all values strings: transmission, series, brand, type
 * ID, body, seats, displacement, name, group and photo. Fields are protected so subclasses such as
 * Car read them directly; only cargroup and cartypephoto have setters, and the rest keep their
 * values from creation or deserialization.
 */
package com.caldania.carrental.Model;

import java.io.Serializable;

public class CarType implements Serializable{
	
	protected String autotype;//变速器类型
	
	protected String cartype;//车系
	protected String carbrand;//车品牌
	protected String cartypeid;//车型ID
	protected String carriage;//车厢
	protected String maxpeople;//乘坐人数
	
	protected String emission;//排量
	protected String cartypename;//车型名
	protected String cargroup;//车组
	
	protected String cartypephoto;//车型图

	public void setCargroup(String cargroup) {
		this.cargroup = cargroup;
	}

	public String getCartypeid() {
		return cartypeid;
	}

	public String getCargroup() {
		return cargroup;
	}
	public String getCartypename() {
		return cartypename;
	}
	public String getCarbrand() {
		return carbrand;
	}

	public String getCartype() {
		return cartype;
	}

	public String getAutotype() {
		return autotype;
	}
	public String getCarriage() {
		return carriage;
	}
	public String getMaxpeople() {
		return maxpeople;
	}
	public String getEmission() {
		return emission;
	}
	//等同于getCarriage()
	public String getCarriageName() {
		return carriage;
	}
	public String getCartypephoto() {
		return cartypephoto;
	}

	public void setCartypephoto(String cartypephoto) {
		// Replaces the photo value as given, with no check on its form.
		this.cartypephoto = cartypephoto;
	}
}
