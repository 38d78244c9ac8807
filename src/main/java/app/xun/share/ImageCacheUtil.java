/*
 * Writes a bitmap to one fixed JPEG file and later deletes it. The file sits in a folder named
 * after the app's label, under external storage. Both methods build the path the same way, so
 * deleting works only while the label and file name match on both sides. A second save overwrites
 * the first file.
 */
package app.xun.share;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCacheUtil {

    /**
     * Returns the full path of the written file, or null when creating or writing it throws
     * IOException.
     */
    public static String saveTempBitmap(Bitmap bmp, Context context) {
        // 获取应用信息
        PackageManager pm = context.getPackageManager();
        String appName = context.getApplicationInfo().loadLabel(pm).toString();
        // 判断app文件夹是否存在
        String sdcardPath = Environment.getExternalStorageDirectory().getPath();
        File appDir = new File(sdcardPath + "/" + appName);
        // mkdir creates only the last directory level; if that fails, createNewFile below throws
        // IOException and the method returns null.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String newFilePath = sdcardPath + "/" + appName + "/" + "temp_cropped.jpg";
        File file = new File(newFilePath);
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            /** 50为要保存的图像质量，压缩 */
            bmp.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            fos.flush();
            fos.close();
            if (file.exists()) {
                Log.v("保存bitmap为缓存文件111", "成功保存bitmap：" + file.getPath());
            }
        } catch (IOException e) {
            e.printStackTrace();
            newFilePath = null;
        }
        return newFilePath;
    }
    
    /**
     * Rebuilds the path saveTempBitmap writes to and removes that file; if the file is absent,
     * nothing happens.
     */
    public static void deleteTempBitmap(Context context){
        // 获取应用信息
        PackageManager pm = context.getPackageManager();
        String appName = context.getApplicationInfo().loadLabel(pm).toString();
        String sdcardPath = Environment.getExternalStorageDirectory().getPath();
        File file = new File(sdcardPath + "/" + appName + "/" + "temp_cropped.jpg");
        
        if (file.exists()) {
            file.delete();
        }
    }
}
