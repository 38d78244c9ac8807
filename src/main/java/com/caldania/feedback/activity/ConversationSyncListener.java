package com.caldania.feedback.activity;

import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.Reply;

import java.util.List;

/**
 * Shows the conversation again once a sync has sent the user's replies or brought the
 * developers' ones.
 */
class ConversationSyncListener implements Conversation.SyncListener {
    final ConversationDetailActivity activity;

    ConversationSyncListener(ConversationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveDevReply(List<Reply> replies) {
        activity.showConversation();
    }

    @Override
    public void onSendUserReply(List<Reply> replies) {
        activity.showConversation();
    }
}
