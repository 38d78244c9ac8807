/*
 * Shrinks a picked image and saves it as a JPEG file for the feedback module. compressAsync hands
 * the work to CompressTask. compressToFile decodes the image sampled to the screen size through
 * decodeSampled, passes it through the inherited a, writes it at quality 80 and recycles the
 * bitmap. decodeSampled is static synchronized, so only one decode runs at a time across threads.
 */
package com.caldania.feedback.media;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 用于压缩图片
 */
public class ImageCompressor extends com.umeng.fb.image.b {
	private static final String TAG = ImageCompressor.class.getName();

	/**
	 * 回收图片资源
	 */
	private static void recycleBitmap(Bitmap bitmap) {
		// Skips null and already recycled bitmaps, so the finally block can call it on every path.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}

	/**
	 * 异步缩放
	 *
	 * @param handler 压缩后执行的回调
	 */
	public static void compressAsync(Context context, Uri imageUri,
									 String fileName, Handler handler) {
		new CompressTask(context, imageUri, fileName, handler).execute();
	}

	/**
	 * 同步方式缩放
	 */
	static boolean compressToFile(Context context, Uri imageUri,
								  String fileName) {
		int quality = 80;
		String filePath = com.umeng.fb.util.c.b(context, fileName);
		File targetFile = new File(filePath);
		FileOutputStream fos = null;
		Bitmap bitmap = null;
		boolean result = true;
		try {
			// Content that does not decode as an image writes no file and fails.
			bitmap = a(decodeSampled(context, imageUri));
			if (bitmap == null) {
				return false;
			}
			fos = new FileOutputStream(targetFile);
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
		} catch (Exception e) {
			// Any exception, such as an unreadable uri, deletes the partly written file and
			// returns false.
			result = false;
			targetFile.delete();
			e.printStackTrace();
		} finally {
			recycleBitmap(bitmap);
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * 需要给此方法上锁。 同步读取二进制 并根据屏幕采样 图片最长边/屏幕最长边,取整得出图片采样比例 如果图片小于屏幕 则采样为1
	 *
	 * @throws java.io.IOException
	 */
	private static synchronized Bitmap decodeSampled(Context context, Uri imageUri)
			throws IOException {
		Bitmap bitmap = null;
		int sampleSize;
		ContentResolver contentResolver = context.getContentResolver();
		InputStream in = contentResolver.openInputStream(imageUri);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, this pass reads only the size and returns no bitmap. A
		// stream that is not an image leaves both sizes at -1.
		BitmapFactory.decodeStream(in, null, options);
		in.close();
		if (options.outWidth == -1 || options.outHeight == -1) {
			return null;
		}
		int largestSide;
		if (options.outHeight > options.outWidth) {
			largestSide = options.outHeight;
		} else {
			largestSide = options.outWidth;
		}
		int maxSide = getScreenMaxSide(context);
		if (largestSide <= maxSide) {
			sampleSize = 1;
		} else {
			// Integer division: on a 1920 px screen, a 4000 px longest side gives 2 and 3000 px
			// gives 1. The decoder also rounds values that are not powers of two down, so 6000 px
			// gives 3, which is used as 2.
			sampleSize = largestSide / maxSide;
		}
		// Switches to a full decode. A fresh stream is opened next because the bounds pass
		// consumed the first one.
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		in = contentResolver.openInputStream(imageUri);
		bitmap = BitmapFactory.decodeStream(in, null, options);
		in.close();
		return bitmap;
	}

	/*
	 * 获得屏幕最长边
	 */
	private static int getScreenMaxSide(Context context) {
		DisplayMetrics outMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		display.getMetrics(outMetrics);
		// Returns the longer screen side, which is the target for the image's longest side.
		if (outMetrics.heightPixels > outMetrics.widthPixels) {
			return outMetrics.heightPixels;
		}
		return outMetrics.widthPixels;
	}
}
