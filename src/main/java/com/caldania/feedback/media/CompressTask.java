/*
 * Runs ImageCompressor.compressToFile on an AsyncTask worker thread and reports to a Handler from
 * the main thread. compressAsync creates and executes it, and like any AsyncTask it can run only
 * once.
 */
package com.caldania.feedback.media;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

/**
 * 执行异步指定目录缩放方法
 */
final class CompressTask extends AsyncTask<Void, Void, Boolean> {

	final Context context;
	final Uri uri;
	final String fileName;
	final Handler handler;

	CompressTask(Context context, Uri uri, String fileName, Handler handler) {
		super();
		this.context = context;
		this.uri = uri;
		this.fileName = fileName;
		this.handler = handler;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		// Runs off the main thread. The Boolean is never null because compressToFile returns a
		// primitive.
		return compress(params);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		// Runs on the main thread after doInBackground finishes.
		handleResult(result);
	}

	protected Boolean compress(Void... params) {
		return ImageCompressor.compressToFile(context, uri, fileName);
	}

	protected void handleResult(Boolean result) {
		super.onPostExecute(result);
		// Only success sends a message, with the file name in obj. Failure sends nothing to the
		// handler.
		if (result) {
			Message message = new Message();
			message.obj = fileName;
			handler.sendMessage(message);
		}
	}

}
