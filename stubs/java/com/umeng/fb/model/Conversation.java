// Stand-in for umeng feedback's Conversation (no registry serves umeng feedback): the user's feedback
// conversation, kept on the device in the app's preferences ("umeng_feedback", key "conversation" as a
// JSON list). A user's reply is added as "sending"; sync() hands the sending replies over and marks them
// "sent". There is no feedback server here, so no developer reply ever arrives through sync().
package com.umeng.fb.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class Conversation {

    /** Told, on the main thread, what a sync brought in and what it sent. */
    public interface SyncListener {
        void onReceiveDevReply(List<Reply> replies);

        void onSendUserReply(List<Reply> replies);
    }

    static final String PREFS = "umeng_feedback";
    static final String KEY = "conversation";

    private final SharedPreferences prefs;
    private final List<Reply> replies = new ArrayList<Reply>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The device's conversation, as last stored. */
    public Conversation(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        try {
            JSONArray stored = new JSONArray(prefs.getString(KEY, "[]"));
            for (int i = 0; i < stored.length(); i++) {
                replies.add(Reply.fromJson(stored.getJSONObject(i)));
            }
        } catch (JSONException e) {
            replies.clear();
        }
    }

    /** The replies in the order they were made. */
    public List<Reply> getReplyList() {
        return Collections.unmodifiableList(replies);
    }

    /** Adds a user's text reply, waiting to be sent. */
    public void addUserReply(String text) {
        addUserReply(text, UUID.randomUUID().toString(), Reply.CONTENT_TYPE_TEXT_REPLY);
    }

    /** Adds a user's reply of the given content type (for an image, replyId names its file). */
    public void addUserReply(String content, String replyId, String contentType) {
        replies.add(new Reply(content, replyId, Reply.TYPE_USER_REPLY, contentType, Reply.STATUS_SENDING,
                System.currentTimeMillis()));
        save();
    }

    /** Sends the waiting replies; the listener hears of them on the main thread. */
    public void sync(final SyncListener listener) {
        final List<Reply> sent = new ArrayList<Reply>();
        for (Reply reply : replies) {
            if (Reply.STATUS_SENDING.equals(reply.status) || Reply.STATUS_NOT_SENT.equals(reply.status)) {
                reply.status = Reply.STATUS_SENT;
                sent.add(reply);
            }
        }
        save();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSendUserReply(sent);
                    listener.onReceiveDevReply(new ArrayList<Reply>());
                }
            }
        });
    }

    private void save() {
        JSONArray stored = new JSONArray();
        try {
            for (Reply reply : replies) {
                stored.put(reply.toJson());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs.edit().putString(KEY, stored.toString()).apply();
    }
}
