/*
 * Pairs a car type ID with an array of stock counts.
 */
package com.caldania.carrental.Model;

public class CarStock {

	private String cartypeid;//车型ID
	
	private int[] stock;//库存

}
