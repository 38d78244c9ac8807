// Stand-in for umeng feedback's Reply (no registry serves umeng feedback): one message of a feedback
// conversation, with the fields the reply list reads. type is "user_reply" or "dev_reply"; content_type
// is "text_reply" or "image_reply" (an image reply names its image file by reply_id); a user's reply
// has status "sending" until it is sent, then "sent", or "not_sent" if sending failed.
package com.umeng.fb.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Reply {
    public static final String TYPE_USER_REPLY = "user_reply";
    public static final String CONTENT_TYPE_TEXT_REPLY = "text_reply";
    public static final String CONTENT_TYPE_IMAGE_REPLY = "image_reply";
    public static final String STATUS_SENDING = "sending";
    public static final String STATUS_SENT = "sent";
    public static final String STATUS_NOT_SENT = "not_sent";

    public String content;
    public String reply_id;
    public String type;
    public String content_type;
    public String status;
    public long created_at;

    Reply(String content, String replyId, String type, String contentType, String status, long createdAt) {
        this.content = content;
        this.reply_id = replyId;
        this.type = type;
        this.content_type = contentType;
        this.status = status;
        this.created_at = createdAt;
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("content", content);
        json.put("reply_id", reply_id);
        json.put("type", type);
        json.put("content_type", content_type);
        json.put("status", status);
        json.put("created_at", created_at);
        return json;
    }

    static Reply fromJson(JSONObject json) {
        return new Reply(json.optString("content"), json.optString("reply_id"), json.optString("type"),
                json.optString("content_type"), json.optString("status"), json.optLong("created_at"));
    }
}
