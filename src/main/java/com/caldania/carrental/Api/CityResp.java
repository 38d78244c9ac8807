package com.caldania.carrental.Api;

import com.caldania.carrental.Api.core.ApiResp;
import com.caldania.carrental.Model.City;

/**
 * Answer to the city list call; datas holds the cities.
 */
public class CityResp extends ApiResp<City> {
}
