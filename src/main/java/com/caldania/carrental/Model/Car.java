/*
 * Priced car offer that extends CarType with rental rates, fees, deposit, mileage limit and
 * totals, all floats except the int day count. Only total has a setter; every other field here has
 * just a getter, so it keeps the value it held when the object was created or deserialized.
 */
package com.caldania.carrental.Model;

public class Car extends CarType{

	private float activitybonus;//活动奖励
	private float priceperday;//日租金
	private float insurancefeeperday;//保险费
	private float insurancefee2perday;//免赔金
	private float servicefee;//服务费
	private int days;//租车天数
	private float total;//总费用
	private String couponcode;//优惠券
    /**
     * Has no setter, so unlike total it is not changed by setTotal.
     */
    private float totalold;// 原始总价
	
	private float deposit;//押金
	private float limitmiles;//包里程
	private float overtimefee;//超时费	
	private float overmilefee;//里程超出费
	private float agentpoundage;//手续费
	private float carfee;//车费
    private float prepayfeeneed;//需预付费用

    public void setTotal(float total) {
        // Overwrites total as given; nothing recomputes it from priceperday, days or the fees.
        this.total = total;
    }

    public String getCouponcode() {
		return couponcode;
	}

	public float getActivitybonus() {
		return activitybonus;
	}
	
	public float getPriceperday() {
		return priceperday;
	}
	public float getInsurancefeeperday() {
		return insurancefeeperday;
	}
	public float getInsurancefee2perday() {
		return insurancefee2perday;
	}
	public float getServicefee() {
		return servicefee;
	}
	public int getDays() {
		return days;
	}
	public float getTotal() {
		return total;
	}
	public float getDeposit() {
		return deposit;
	}
	public float getLimitmiles() {
		return limitmiles;
	}
	public float getOvertimefee() {
		return overtimefee;
	}

	public float getOvermilefee() {
		return overmilefee;
	}	
	public float getAgentpoundage() {
		return agentpoundage;
	}	
	public float getCarfee() {
		return carfee;
	}

    public float getTotalold() {
        return totalold;
    }

    public float getPrepayfeeneed() {
        return prepayfeeneed;
    }
}
