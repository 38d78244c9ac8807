// Stand-in for umeng push's PushAgent (no registry serves umeng push). There is no push server here, so
// no message ever arrives and its switches do nothing.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void enable() {
    }

    public void setPushIntentServiceClass(Class<? extends UmengBaseIntentService> serviceClass) {
    }
}
