/*
 * Masks the middle of phone and identity-card numbers with asterisks.
 */
package com.caldania.core.util;

/**
 * 用于敏感字符串隐藏
 */
public class StringMasker {
	/**
	 * 中间5个*号,屏蔽手机号
	 */
	public String maskPhoneNumber(String number){
		// Needs at least 11 characters: "12345678901" becomes "123*****901".
		return number.substring(0, 3) + "*****" + number.substring(8, 11);
	}
	/**
	 * 屏蔽中间8位数，身份证号码
	 */
	public String maskIdCard(String cardid){
		if(cardid.length() != 18)
			return cardid;
		
		// Keeps the first 6 and last 4 of 18 characters, and a string of any other length comes
		// back unchanged.
		return cardid.substring(0, 6) + "********" + cardid.substring(14, cardid.length());
	}
}
