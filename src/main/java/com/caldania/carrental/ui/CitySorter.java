package com.caldania.carrental.ui;

import com.caldania.carrental.Model.City;

import java.util.Collections;
import java.util.List;

/**
 * Sorts cities by the uppercase pinyin of their names.
 */
@SuppressWarnings("rawtypes")
public class CitySorter {

	List<City> cities;
	PinyinConverter pinyinConverter = new PinyinConverter();
	
	public CitySorter(List<City> city) {
		this.cities = city;
	}
	
	@SuppressWarnings("unchecked")
	public List<City> sort(List<City> city) {
		this.cities = city;
		Collections.sort(city, new CityComparator(this));
		return city;
	}

}
