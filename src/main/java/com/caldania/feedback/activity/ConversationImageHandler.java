package com.caldania.feedback.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Told by the image compression, on the main thread, that the picture is ready; the message
 * carries the reply id that names its file.
 */
class ConversationImageHandler extends Handler {
    final ConversationDetailActivity activity;

    ConversationImageHandler(ConversationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.sendImageReply((String) msg.obj);
    }
}
