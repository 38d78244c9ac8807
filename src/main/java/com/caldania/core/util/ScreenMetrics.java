/*
 * Reads the default display's metrics once, in the constructor, and returns its width and height
 * in pixels. The values are not refreshed later, for example after rotation.
 */
package com.caldania.core.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 获取屏幕尺寸工具
 */
public class ScreenMetrics {
	DisplayMetrics displayMetrics = new DisplayMetrics();
	public ScreenMetrics(Activity activity){
		activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
	}
	public int getWidthPixels(){
		return displayMetrics.widthPixels;
	}
	public int getHeightPixels(){
		return displayMetrics.heightPixels;
	}
}
