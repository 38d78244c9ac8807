package com.caldania.carrental.net;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.f;
import com.loopj.android.http.t;

public class HttpUtils {

	/**
	 * A null baseUrl means callers must pass full URLs.
	 */
	private static String baseUrl = null;
	private static AsyncHttpClient client = new AsyncHttpClient();
	static {
		// Applied once when the class loads, so every request through this shared client uses the
		// same 10000 value.
		client.a(10000);
	}

	public static void get(String url, f responseHandler) {
		client.a(url, responseHandler);
	}

	public static void getWithParams(String url, RequestParams params,
			t responseHandler) {
		client.a(url, params, responseHandler);
	}
}
