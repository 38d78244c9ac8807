/*
 * Runs ConversationDetailActivity under Robolectric with native graphics, so real PNG files can be
 * written and measured. The first test sends typed text and waits for its status to become sent.
 * It then answers the ACTION_GET_CONTENT pick with a 2560×1600 PNG and checks the stored file's
 * width. The second test answers the pick with a text file and expects neither a reply nor a
 * stored image.
 */
package com.caldania.feedback.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.caldania.carrental.testing.AppTesting;
import com.caldania.feedback.R;
import com.umeng.fb.model.Reply;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

/** Feedback: a typed reply and a picked picture, made smaller, are sent and shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConversationDetailActivityTest {

    @Test
    public void sendsATypedReplyAndASmallerPicture() throws Exception {
        ConversationDetailActivity screen = Robolectric.buildActivity(ConversationDetailActivity.class).setup().get();
        // The reply list is found by an id from FeedbackResources rather than R. Its adapter is
        // read for every check below.
        ListView list = (ListView) screen.findViewById(com.caldania.feedback.FeedbackResources.Id.idFeedbackContent);
        ((EditText) screen.findViewById(R.id.feedback_input)).setText("车很干净");
        screen.findViewById(R.id.send_button).performClick();
        // The count is read right after the click, so the reply must join the list before it is
        // sent. waitFor then waits until its status reads sent.
        assertEquals(1, list.getAdapter().getCount());
        AppTesting.waitFor(() -> "sent".equals(((Reply) list.getAdapter().getItem(0)).status));
        assertEquals("车很干净", ((Reply) list.getAdapter().getItem(0)).content);
        View row = list.getAdapter().getView(0, null, list);
        // A freshly made row for a sent reply must hide its progress view.
        assertEquals(View.GONE, row.findViewById(R.id.progress).getVisibility());

        File picture = new File(screen.getCacheDir(), "big.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // 2560 pixels is twice the 1280-pixel width the later assertion allows, so the stored
            // image must have been shrunk.
            Bitmap.createBitmap(2560, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.findViewById(R.id.feedback_image).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Answers the pick intent the activity started with RESULT_OK and a file Uri, as a picker
        // app would.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppTesting.waitFor(() -> list.getAdapter().getCount() == 2);
        Reply image = (Reply) list.getAdapter().getItem(1);
        assertEquals(Reply.CONTENT_TYPE_IMAGE_REPLY, image.content_type);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        // The stored picture is looked up as umeng_fb_images/<reply_id> under the files dir.
        // inJustDecodeBounds reads only its size, without decoding pixels.
        try (FileInputStream in = new FileInputStream(new File(new File(screen.getFilesDir(), "umeng_fb_images"), image.reply_id))) {
            BitmapFactory.decodeStream(in, null, size);
        }
        assertTrue(size.outWidth + " px", size.outWidth > 0 && size.outWidth <= 1280);
        assertEquals(View.VISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.content_image).getVisibility());
    }

    @Test
    public void aPickedFileThatIsNoPictureIsNotSent() throws Exception {
        ConversationDetailActivity screen = Robolectric.buildActivity(ConversationDetailActivity.class).setup().get();
        ListView list = (ListView) screen.findViewById(com.caldania.feedback.FeedbackResources.Id.idFeedbackContent);
        File note = new File(screen.getCacheDir(), "note.txt");
        try (FileOutputStream out = new FileOutputStream(note)) {
            out.write("不是图片".getBytes("UTF-8"));
        }
        screen.findViewById(R.id.feedback_image).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(note)));
        // No reply is expected, so there is nothing to wait for. The test lets 2000 ms run and
        // then checks that nothing appeared.
        AppTesting.runFor(2000);
        assertEquals(0, list.getAdapter().getCount());
        String[] kept = new File(screen.getFilesDir(), "umeng_fb_images").list();
        // File.list() gives null when the folder does not exist, which also counts as nothing
        // kept.
        assertTrue(kept == null || kept.length == 0);
    }
}
