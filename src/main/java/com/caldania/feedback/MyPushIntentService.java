package com.caldania.feedback;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.message.UmengBaseIntentService;

/**
 * Receives the push messages FeedbackHelper routes here, and tells the user of a new feedback reply
 * with a notification.
 */
public class MyPushIntentService extends UmengBaseIntentService {
    /**
     * A fixed id, so a new reply replaces the previous notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    protected void onMessage(Context context, Intent intent) {
        // EXTRA_BODY is the base service's key for the message text.
        String body = intent.getStringExtra(EXTRA_BODY);
        // A message without text still says that the feedback has a new reply.
        String text = TextUtils.isEmpty(body)
                ? context.getString(FeedbackResources.StringRes.stringNotifyWithUpdated) : body;
        // No content intent is set, so a tap does not open a screen.
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(FeedbackResources.Drawable.drawableDevAvatar)
                .setContentTitle(context.getString(FeedbackResources.StringRes.stringNotifyWithTip))
                .setContentText(text)
                .setAutoCancel(true)
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, notification);
    }
}
