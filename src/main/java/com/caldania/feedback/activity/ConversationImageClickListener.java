package com.caldania.feedback.activity;

import android.view.View;

class ConversationImageClickListener implements View.OnClickListener {
    final ConversationDetailActivity activity;

    ConversationImageClickListener(ConversationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the gallery to choose a picture to send.
        activity.pickImage();
    }
}
