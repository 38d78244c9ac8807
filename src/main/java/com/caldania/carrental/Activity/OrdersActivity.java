package com.caldania.carrental.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.caldania.carrental.Fragment.OrdersFragment;
import com.caldania.carrental.R;

/**
 * The order list on a screen of its own, as home's orders tile opens it; the page brings its own
 * toolbar.
 */
public class OrdersActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, OrdersActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, OrdersFragment.newInstance()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
