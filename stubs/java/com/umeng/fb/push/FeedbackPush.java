// Stand-in for umeng feedback's FeedbackPush switch (no registry serves umeng feedback). No push server
// is reachable here, so init does nothing.
package com.umeng.fb.push;

import android.content.Context;

public class FeedbackPush {
    private static final FeedbackPush INSTANCE = new FeedbackPush();

    public static FeedbackPush getInstance(Context context) {
        return INSTANCE;
    }

    public void init(boolean withFeedback) {
    }
}
