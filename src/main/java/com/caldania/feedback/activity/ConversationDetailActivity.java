package com.caldania.feedback.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.caldania.feedback.FeedbackResources.Id;
import com.caldania.feedback.FeedbackResources.Layout;
import com.caldania.feedback.FeedbackResources.StringRes;
import com.caldania.feedback.R;
import com.caldania.feedback.ReplyAdapter;
import com.caldania.feedback.media.ImageCompressor;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.Reply;

import java.util.UUID;

/**
 * The user's feedback conversation: the replies so far, a text field with a send button and a
 * button that sends a picture from the gallery, made smaller first.
 */
public class ConversationDetailActivity extends AppCompatActivity {
    /**
     * Request code of the gallery pick, checked in onActivityResult.
     */
    static final int REQUEST_IMAGE = 1;

    private Conversation conversation;
    private ReplyAdapter adapter;
    private ListView replyList;
    private EditText input;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ConversationDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.layoutFeedbackActivity);
        // The theme must supply an action bar; getSupportActionBar gives null otherwise.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        conversation = new FeedbackAgent(this).getDefaultConversation();
        adapter = new ReplyAdapter(this);
        replyList = (ListView) findViewById(Id.idFeedbackContent);
        replyList.setAdapter(adapter);
        input = (EditText) findViewById(Id.idFeedbackInput);
        findViewById(Id.idSendButton).setOnClickListener(new ConversationSendClickListener(this));
        findViewById(R.id.feedback_image).setOnClickListener(new ConversationImageClickListener(this));
        // Syncing on opening also fetches what the developers answered meanwhile.
        sync();
    }

    final void sendTextReply() {
        // Trimmed, so a reply of only spaces counts as empty.
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, StringRes.stringNotifyNoContent, Toast.LENGTH_SHORT).show();
            return;
        }
        // Cleared as soon as the reply is queued, before the sync answers.
        input.setText("");
        conversation.addUserReply(text);
        sync();
    }

    final void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The picked picture comes back in onActivityResult under REQUEST_IMAGE.
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * The picked picture is made smaller into the file its reply id names; the reply is sent
     * once that is done (ConversationImageHandler).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, does nothing.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null) {
            // A fresh UUID per picture, so two pictures never share a reply id or a file.
            ImageCompressor.compressAsync(this, data.getData(), UUID.randomUUID().toString(),
                    new ConversationImageHandler(this));
        }
    }

    final void sendImageReply(String replyId) {
        // The text is empty; the content is found through replyId.
        conversation.addUserReply("", replyId, Reply.CONTENT_TYPE_IMAGE_REPLY);
        sync();
    }

    /**
     * Shows the new replies as sending, then sends them; ConversationSyncListener shows the result.
     */
    private void sync() {
        showConversation();
        conversation.sync(new ConversationSyncListener(this));
    }

    final void showConversation() {
        adapter.setConversation(conversation);
        // Selects the last row so the newest reply is in sight.
        replyList.setSelection(adapter.getCount() - 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen like back; the item still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
