// Stand-in for umeng feedback's FeedbackAgent (no registry serves umeng feedback). There is no feedback
// server here, so its set-up calls have nothing to reach and do nothing.
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.Conversation;

public class FeedbackAgent {
    private final Context context;

    public FeedbackAgent(Context context) {
        this.context = context;
    }

    /** The user's conversation, kept on the device (see Conversation). */
    public Conversation getDefaultConversation() {
        return new Conversation(context);
    }

    public void sync() {
    }

    public void closeAudioFeedback() {
    }

    public void openFeedbackPush() {
    }

    public void setWelcomeInfo() {
    }
}
