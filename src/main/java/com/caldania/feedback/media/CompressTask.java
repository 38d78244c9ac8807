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
	final String filePath;
	final Handler handler;

	CompressTask(Context context, Uri uri, String filePath, Handler handler) {
		super();
		this.context = context;
		this.uri = uri;
		this.filePath = filePath;
		this.handler = handler;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		// Runs on a worker thread. onPostExecute then delivers the result on the UI thread.
		return compress(params);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		handleResult(result);
	}

	protected Boolean compress(Void... params) {
		return ImageCompressor.compressToFile(context, uri, filePath);
	}

	protected void handleResult(Boolean result) {
		super.onPostExecute(result);
		// Only success sends a message, with the target path in obj. Failure sends nothing to the
		// handler.
		if (result) {
			Message message = new Message();
			message.obj = filePath;
			handler.sendMessage(message);
		}
	}

}
