// Stand-in for umeng push's UmengBaseIntentService (no registry serves umeng push): each intent the
// service receives is a push message, handed to onMessage.
package com.umeng.message;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class UmengBaseIntentService extends IntentService {
    /** The extra that holds a message's text. */
    public static final String EXTRA_BODY = "body";

    public UmengBaseIntentService() {
        super("UmengBaseIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        onMessage(this, intent);
    }

    protected abstract void onMessage(Context context, Intent intent);
}
