/*
 * Receives QQ SDK result callbacks and posts each one as a message to a QQShareHandler tied to
 * this listener. Toasts and cache cleanup then run on that handler's thread instead of the
 * caller's thread.
 */
package app.xun.share.qq;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QQShareListener implements IUiListener{
    
    /**
     * A Handler built with no looper argument binds to the looper of the thread creating this
     * listener, so construction has to happen on a thread that has one, such as the UI thread.
     */
    private Handler handler = new QQShareHandler(this);
    
    /**
     * Each callback posts a message only while this is false.
     */
    private boolean cancelled;
    
    Context context;
    
    public QQShareListener(Context context) {
        this.context = context;
    }

    @Override
    public void onComplete(Object response) {
        if(!cancelled){
        Message msg = handler.obtainMessage();
        // 0 is the success code that QQShareHandler maps to the success toast.
        msg.what = 0;
        msg.obj = response;
        handler.sendMessage(msg);
        }
    }

    @Override
    public void onError(UiError e) {
        if(!cancelled){
        Message msg = handler.obtainMessage();
        msg.what = 1;
        msg.obj = e;
        handler.sendMessage(msg);
        }
    }

    @Override
    public void onCancel() {
        if(!cancelled){
        Message msg = handler.obtainMessage();
        msg.what = 2;
        handler.sendMessage(msg);
        }
    }
}
