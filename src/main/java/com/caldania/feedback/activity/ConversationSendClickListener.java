package com.caldania.feedback.activity;

import android.view.View;

class ConversationSendClickListener implements View.OnClickListener {
    final ConversationDetailActivity activity;

    ConversationSendClickListener(ConversationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Sends the typed text as a reply.
        activity.sendTextReply();
    }
}
