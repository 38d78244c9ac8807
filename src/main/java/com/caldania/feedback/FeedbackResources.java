/*
 * Collects the resource ids used by the feedback module into nested holders. ReplyAdapter takes
 * its avatar drawables, view ids and row layouts from here. R is referenced unqualified, so it
 * resolves to the R class of this package.
 */
package com.caldania.feedback;

/**
 * 反馈模块用到的资源id
 */
public final class FeedbackResources {

    public static final class Drawable {
        /**
         * ReplyAdapter shows the first drawable on developer replies and the second on user
         * replies.
         */
        public static final int drawableDevAvatar = R.drawable.default_avatar;
        public static final int drawableUserAvatar = R.drawable.chat_avatar;
    }

    public static final class StringRes {
        public static final int stringNotifyWithTip = R.string.feedback_notify_with_tip;
        public static final int stringNotifyWithUpdated = R.string.feedback_notify_with_updated;
        public static final int stringNotifyNoContent = R.string.feedback_notify_no_content;
    }

    public static final class Id {

        /**
         * ReplyAdapter looks up its avatar, content, progress, fail-icon and time views through
         * these ids.
         */
        public static final int idFeedbackInput = R.id.feedback_input;
        public static final int idRoot = R.id.root;
        public static final int idSendButton = R.id.send_button;
        public static final int idDevAvatar = R.id.dev_avatar;
        public static final int idFailIcon = R.id.fail_icon;
        public static final int idUserAvatar = R.id.user_avatar;
        /**
         * These three ids are integer literals rather than R fields.
         */
        public static final int idFeedbackPanel = 2131689768;
        public static final int idFeedbackContainer = 2131689765;
        public static final int idContentImage = R.id.content_image;
        public static final int idProgress = R.id.progress;
        public static final int idFeedbackContent = 2131689763;
        public static final int idContentText = R.id.content_text;
        public static final int idTimeText = R.id.time_text;
    }

    public static final class Layout {
        /**
         * ReplyAdapter inflates layoutDevReply for developer replies and layoutUserReply for all
         * others.
         */
        public static final int layoutDevReplyLeft = R.layout.dev_reply_item;
        public static final int layoutFeedbackActivity = R.layout.feedback_activity;
        public static final int layoutDevReply = R.layout.user_reply2_item;
        public static final int layoutUserReply = R.layout.user_reply_item;
    }
}
