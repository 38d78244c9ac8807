/*
 * Serializable account record of user, userid, name, useend, comid, deposit and point, exposed
 * through getters only.
 */
package com.caldania.carrental.Model;

import java.io.Serializable;

public class User implements Serializable{

	private String user;
	private String userid;
	private String name;
	private String useend;
	private String comid;
	/**
	 * Float amounts that default to 0 when not set.
	 */
	private float deposit;//押金
	private float point;//攒点

	public String getUser() {
		return user;
	}
	public String getUserid() {
		return userid;
	}
	public String getName() {
		return name;
	}
	public String getUseend() {
		return useend;
	}
	public String getComid() {
		return comid;
	}
	public float getDeposit() {
		return deposit;
	}
	public float getPoint() {
		return point;
	}
}
