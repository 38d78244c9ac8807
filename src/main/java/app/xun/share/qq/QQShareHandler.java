/*
 * Runs on the handler's thread and turns QQShareListener callbacks into toasts, then deletes the
 * cached share image. The what codes 0, 1 and 2 match complete, error and cancel as set by the
 * listener.
 */
package app.xun.share.qq;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.xun.share.ImageCacheUtil;

import com.tencent.tauth.UiError;

class QQShareHandler extends Handler
{
    final QQShareListener listener;

    QQShareHandler(QQShareListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // Any what value, including one not matched here, still reaches the cache delete below.
        switch (msg.what)
        {
        case 0:
            ToastUtil.showToast((Activity) listener.context, "分享成功");
            break;
        case 1:
            // obj holds the UiError that onError put there; cases 0 and 2 ignore obj.
            UiError e = (UiError) msg.obj;
            ToastUtil.showToast(listener.context, "errorMsg:" + e.errorMessage + "errorDetail:" + e.errorDetail, "onError");
            ToastUtil.cancelToast();
            break;
        case 2:
            ToastUtil.showToast((Activity)listener.context, "onCancel");
            break;
        }
        
        // 删除缓存图片
        ImageCacheUtil.deleteTempBitmap(listener.context);
        Log.v("qq分享监听器", "删除缓存图片");
    }
}
