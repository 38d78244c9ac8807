/*
 * Screen that hosts a web fragment built from a title and URL passed as intent extras, with an up
 * button that closes it and a search button handled by ActivityButtonListener.
 */
package com.caldania.carrental.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.caldania.carrental.R;
import com.caldania.webview.WebFragmentFactory;

public class ActivityActivity extends AppCompatActivity {
    @InjectView(R.id.searchBtn)
    TextView searchBtn;
    @InjectView(R.id.container)
    FrameLayout container;

    /**
     * The title may be null while the url is required; both travel under the extra keys that
     * onCreate reads back.
     */
    public static void start(@NonNull final Context context, @Nullable final String title, @NonNull final String url) {
        Intent intent = new Intent(context, ActivityActivity.class);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity);
        // Injection must follow setContentView, because the views it binds only exist once the
        // layout is inflated.
        ButterKnife.inject(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String url = getIntent().getStringExtra("extra_url");
        String title = getIntent().getStringExtra("extra_title");
        // replace swaps out whatever fragment the container already holds, so the container ends
        // up with one web fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, WebFragmentFactory.create(title, url)).commit();
        searchBtn.setOnClickListener(new ActivityButtonListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen, and the item is still handed to the superclass
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
