/*
 * ListView adapter that shows a feedback conversation as chat rows. setConversation replaces the
 * reply list and notifies the list, after which getView builds or reuses a row for each reply. A
 * row uses the developer or user layout according to reply.type, shows text or image content
 * according to content_type, and gets sending and failure markers if it is a user reply. A row
 * shows a time label when at least half an hour separates it from the previous reply.
 * getItemViewType keeps the two layouts in separate recycling pools, so a reused view matches its
 * reply's type.
 */
package com.caldania.feedback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caldania.feedback.FeedbackResources.Drawable;
import com.caldania.feedback.FeedbackResources.Id;
import com.caldania.feedback.FeedbackResources.Layout;
import com.caldania.feedback.media.DateUtil;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.Reply;

import java.util.ArrayList;
import java.util.List;

/**
 * 回复适配器
 */
public class ReplyAdapter extends BaseAdapter {
    private Context context;
    private final int TYPE_USER_REPLY = 0;
    private final int TYPE_DEV_REPLY = 1;
    private final int TYPE_NONE = 2;

    /**
     * Static, so every adapter instance shares these avatar resources.
     */
    private static int devAvatarRes = Drawable.drawableDevAvatar;
    private static int userAvatarRes = Drawable.drawableUserAvatar;
    private final List<Reply> replies = new ArrayList<Reply>();



    public ReplyAdapter(Context context) {
        super();
        this.context = context;
    }
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Reply reply = getReply(position);
        // A reused convertView comes from the same view type as this reply, so its holder has the
        // avatar field the bind step below needs. The other avatar field stays null.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            if ("dev_reply".equals(reply.type)) {
                convertView = LayoutInflater.from(context).inflate(Layout.layoutDevReply, null);
                holder.devAvatar = (ImageView) convertView.findViewById(Id.idDevAvatar);
            } else {
                convertView = LayoutInflater.from(context).inflate(Layout.layoutUserReply, null);
                holder.userAvatar = (ImageView) convertView.findViewById(Id.idUserAvatar);
            }
            holder.contentImage = (ImageView) convertView.findViewById(Id.idContentImage);
            holder.contentText = (TextView) convertView.findViewById(Id.idContentText);
            holder.sendingProgress = (ProgressBar) convertView.findViewById(Id.idProgress);
            holder.failIcon = (ImageView) convertView.findViewById(Id.idFailIcon);
            holder.timeText = (TextView) convertView.findViewById(Id.idTimeText);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if ("dev_reply".equals(reply.type)) {
            bindDevHolder(holder);
        } else {
            bindUserHolder(holder);
        }

        // Only image_reply and text_reply change the content views. For images, the path comes
        // from com.umeng.fb.util.c.b with the reply id, and the shorter screen side is passed as
        // the third argument.
        if(reply.content_type.equals("image_reply")){
            holder.contentText.setVisibility(View.GONE);
            holder.contentImage.setVisibility(View.VISIBLE);
            com.umeng.fb.image.a.a().a(com.umeng.fb.util.c.b(context, reply.reply_id), holder.contentImage, getMinScreenSize(context));
        }else if(reply.content_type.equals("text_reply")){
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentImage.setVisibility(View.GONE);
            holder.contentText.setText(reply.content);
        }

        // 仅对用户发送的消息处理
        if (!"dev_reply".equals(reply.type)) {
            // not_sent shows the fail icon and sending shows the progress bar. Any other status,
            // including null, hides both, which resets reused rows.
            if ("not_sent".equals(reply.status)) {
                holder.failIcon.setVisibility(View.VISIBLE);
            } else {
                holder.failIcon.setVisibility(View.GONE);
            }

            if ("sending".equals(reply.status)) {
                holder.sendingProgress.setVisibility(View.VISIBLE);
            } else {
                holder.sendingProgress.setVisibility(View.GONE);
            }
        }

        // The first row always shows its time. Later rows show it only when at least 30 minutes
        // (1,800,000 ms) have passed since the previous reply: after a reply at 10:00, one at
        // 10:29 hides the label and one at 10:30 shows it.
        if (position == 0) {
            holder.timeText.setText(DateUtil.formatRelative(reply.created_at, null));
            holder.timeText.setVisibility(View.VISIBLE);
        } else {
            Reply preReply = getReply(position - 1);
            if (reply.created_at - preReply.created_at >= 30 * 60 * 1000) {
                holder.timeText.setText(DateUtil.formatRelative(reply.created_at, null));
                holder.timeText.setVisibility(View.VISIBLE);
            } else {
                holder.timeText.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
    @Override
    public int getCount() {
        return replies.size();
    }

    @Override
    public Object getItem(int position) {
        return getReply(position);
    }

    public Reply getReply(int position) {
        return replies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable across setConversation calls.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or unknown type counts as a user reply, matching the layout choice in getView.
        if ("dev_reply".equals(getReply(position).type))
            return TYPE_DEV_REPLY;
        else
            return TYPE_USER_REPLY;
    }

    public void setConversation(Conversation conv) {
        replies.clear();
        // The replies are added to the adapter's own list, so later additions to the conversation
        // show up only after another call.
        replies.addAll(conv.getReplyList());
        // Notify data is updated.
        notifyDataSetChanged();
    }

    /**
     * Returns the shorter screen side, for example 1080 for a 1080x1920 display.
     */
    private int getMinScreenSize(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(outMetrics);
        if (outMetrics.widthPixels > outMetrics.heightPixels) {
            return outMetrics.heightPixels;
        }
        return outMetrics.widthPixels;
    }

    /**
     * Valid only for holders built from the developer layout; user holders have a null devAvatar.
     */
    public void bindDevHolder(ViewHolder holder) {
        holder.devAvatar.setImageResource(devAvatarRes);
    }

    /**
     * Valid only for holders built from the user layout.
     */
    public void bindUserHolder(ViewHolder holder) {
        holder.userAvatar.setImageResource(userAvatarRes);
    }


    /**
     * Kept in the row's tag, so findViewById runs only when a row is first inflated.
     */
    private static class ViewHolder {
        public TextView contentText;
        public ProgressBar sendingProgress;
        public TextView timeText;
        public ImageView devAvatar;
        public ImageView userAvatar;
        public ImageView contentImage;
        public ImageView failIcon;
    }
}
