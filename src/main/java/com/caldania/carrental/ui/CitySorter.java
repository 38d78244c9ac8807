/*
 * Sorts a list of City objects in place by the pinyin of their names through CityComparator, and
 * keeps a reference to the last list sorted.
 */
package com.caldania.carrental.ui;

import com.caldania.carrental.Model.City;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("rawtypes")
public class CitySorter {

	List<City> cities;
	PinyinConverter pinyinConverter = new PinyinConverter();
	
	public CitySorter(List<City> cities) {
		this.cities = cities;
	}
	
	@SuppressWarnings("unchecked")
	public List<City> sort(List<City> cities) {
		this.cities = cities;
		Collections.sort(cities, new CityComparator(this));
		return cities;
	}

}
