/*
 * Wraps one shared asynchronous HTTP client, so every GET made through these helpers uses the same
 * instance, and results arrive at the response handler the caller passes in.
 */
package com.caldania.carrental.net;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

public class HttpUtils {

	private static String baseUrl = null;
	private static AsyncHttpClient client = new AsyncHttpClient();
	static {
		// Runs once when the class loads: 10000 ms gives every request a 10-second timeout.
		client.setTimeout(10000);
	}

	public static void get(String url, ResponseHandlerInterface responseHandler) {
		client.get(url, responseHandler);
	}

	public static void getWithParams(String url, RequestParams params,
			ResponseHandlerInterface responseHandler) {
		// Same as get, but params are added to the request.
		client.get(url, params, responseHandler);
	}
}
