/*
 * Finds the device's city once through the Baidu location client and saves it. start builds a new
 * client that asks for addresses and GPS with a 1000 ms scan span, then posts a task that starts
 * it. LocationReceiver stops the client on its first result. When an address is present, it strips
 * a trailing 市 from the city, stores the city in CityPrefs and passes it to the finish listener if
 * one is set.
 */
package com.caldania.carrental.net;

import android.os.Handler;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.caldania.carrental.BaseApplication;
import com.caldania.carrental.prefs.CityPrefs;

public class LocationHelper {

	public LocationClient client = null;
	public BDLocationListener locationListener = new LocationReceiver();

	public class LocationReceiver implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation bdLocation) {
			// Without an address the client stops, and neither CityPrefs nor the listener receive
			// anything.
			if (!bdLocation.hasAddr()) {
				client.stop();
			} else {
				client.stop();// 关闭定位功能
				String city = bdLocation.getCity();
				// A name ending in 市 loses only that last character, so the stored city is the
				// bare name.
				if (city.endsWith("市")) {
					city = city.substring(0, city.length()-1);
				}
				CityPrefs.setCity(BaseApplication.getInstance(), city);
				if(finishListener!=null) {
					finishListener.onLocationFound(city);
				}
				bdLocation.getAddrStr();
			}

		}

	}

	public interface OnLocationFinishListener {
		void onLocationFound(String city);
	}

	/**
	 * Builds a new client on every call, so each start registers the listener on a fresh client.
	 */
	private void initLocation() {

		client = new LocationClient(BaseApplication.getInstance()); // 声明LocationClient类
		client.registerLocationListener(locationListener); // 注册监听函数
		LocationClientOption option = new LocationClientOption();
		option.setCoorType("bd09ll"); // 坐标系
		option.setIsNeedAddress(true); // 是否需要地址信息
		option.setOpenGps(true); // 是否打开GPS
		option.setScanSpan(1000); // 毫秒间隔
		client.setLocOption(option);

	}

	public void start() {
		initLocation();
		// new Handler() binds to the calling thread's Looper, so start must be called on a thread
		// that has one, such as the main thread.
		new Handler().post(new StartLocationTask(this));
	}


	/**
	 * Optional: while it is null, the city is still saved, but no one is told.
	 */
	private OnLocationFinishListener finishListener;

	public void setOnLocationFinishListener(OnLocationFinishListener onLocationFinish) {
		this.finishListener = onLocationFinish;
	}
}
