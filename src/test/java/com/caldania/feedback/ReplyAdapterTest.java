/*
 * Writes a JSON conversation into the umeng_feedback shared preferences, builds a Conversation
 * from the context, and checks the rows ReplyAdapter's getView returns. The first test covers view
 * types and the visibility of the failed icon and the time label. The second reuses one row for a
 * picture reply and then a text reply.
 */
package com.caldania.feedback;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.umeng.fb.model.Conversation;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The reply list's rules: user and developer rows, the failed mark, the time label's 30 minutes. */
@RunWith(RobolectricTestRunner.class)
public class ReplyAdapterTest {

    /**
     * Builds one reply in the stored JSON. The minute becomes both reply_id and created_at in
     * milliseconds, so reply(…, 29) is created at 29 × 60000 = 1,740,000 ms.
     */
    private static String reply(String type, String status, long minute) {
        return "{content:'hi',reply_id:'" + minute + "',type:'" + type + "',content_type:'text_reply',status:'"
                + status + "',created_at:" + minute * 60000 + "}";
    }

    @Test
    public void rowsByTypeWithTheirMarksAndATimeLabelAfterHalfAnHour() {
        Context context = RuntimeEnvironment.getApplication();
        // The replies sit at minutes 0, 29 and 59. The gap from 0 to 29 is under 30 minutes, and
        // the gap from 29 to 59 is exactly 30. The assertions expect the first gap to hide the
        // time label and the second to show it.
        context.getSharedPreferences("umeng_feedback", Context.MODE_PRIVATE).edit().putString("conversation", "["
                + reply("user_reply", "not_sent", 0) + "," + reply("dev_reply", "", 29) + ","
                + reply("user_reply", "sent", 59) + "]").commit();
        ReplyAdapter adapter = new ReplyAdapter(context);
        adapter.setConversation(new Conversation(context));
        FrameLayout parent = new FrameLayout(context);
        View[] rows = new View[3];
        for (int i = 0; i < 3; i++) {
            rows[i] = adapter.getView(i, null, parent);
        }
        // User replies are expected as view type 0 and developer replies as view type 1.
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        // The not_sent user reply shows the failed icon, while the sent one hides it.
        assertEquals(View.VISIBLE, rows[0].findViewById(R.id.fail_icon).getVisibility());
        assertEquals(View.GONE, rows[2].findViewById(R.id.fail_icon).getVisibility());
        assertEquals(View.VISIBLE, rows[0].findViewById(R.id.time_text).getVisibility());
        assertEquals(View.GONE, rows[1].findViewById(R.id.time_text).getVisibility());
        assertEquals(View.VISIBLE, rows[2].findViewById(R.id.time_text).getVisibility());
    }

    @Test
    public void aDeveloperPictureThenTextInTheSameRow() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("umeng_feedback", Context.MODE_PRIVATE).edit().putString("conversation", "["
                + reply("dev_reply", "", 0).replace("text_reply", "image_reply") + "," + reply("dev_reply", "", 1) + "]").commit();
        ReplyAdapter adapter = new ReplyAdapter(context);
        adapter.setConversation(new Conversation(context));
        View row = adapter.getView(0, null, new FrameLayout(context));
        assertEquals(View.VISIBLE, row.findViewById(R.id.content_image).getVisibility());
        // Passing the first row back as convertView checks that a reused row hides the image view
        // it showed for the picture reply.
        adapter.getView(1, row, new FrameLayout(context));
        assertEquals(View.GONE, row.findViewById(R.id.content_image).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.content_text).getVisibility());
    }
}
