/*
 * Opens a screen that holds one DetermineTravelFragment in R.id.container, chosen by the extras on
 * the launching intent. Each static start overload packs a different set of extras. onCreate reads
 * them back through readIntentExtras, and showFragment picks the matching fragment factory. Page
 * tracking is started in onResume and ended in onPause.
 */
package com.caldania.carrental.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;

import com.caldania.analytics.PageTracker;
import com.caldania.carrental.Fragment.DetermineTravelFragment;
import com.caldania.carrental.Model.Place;
import com.caldania.carrental.R;

public class DetermineTravelActivity extends AppCompatActivity {
  /**
   * Extra key for the search string; readIntentExtras reads it back with this same constant.
   */
  public static final String SEARCH_DATA = "SEARCH_DATA";

  private boolean isActivity;

  public static void start(Context context) {
    Intent intent = new Intent(context, DetermineTravelActivity.class);
    context.startActivity(intent);
  }

  /**
   * The flag is stored under "activity"; when the extra is absent, readIntentExtras reads it back
   * as false.
   */
  public static void start(Context context,boolean isActivity) {
    Intent intent = new Intent(context, DetermineTravelActivity.class);
    intent.putExtra("activity",isActivity);
    context.startActivity(intent);
  }

  public static void start(Context context, String searchData) {
    Intent intent = new Intent(context, DetermineTravelActivity.class);
    intent.putExtra(SEARCH_DATA, searchData);
    context.startActivity(intent);
  }

  /**
   * The Place is put in as a Serializable and cast back to Place in readIntentExtras.
   */
  public static void start(Context context, final String selectedCity,final Place place) {
    Intent intent = new Intent(context, DetermineTravelActivity.class);
    intent.putExtra("extra_city", selectedCity);
    intent.putExtra("extra_place", place);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fragment);
    // Runs on every onCreate, including recreation after a configuration change, so a new fragment
    // replaces any fragment the manager restored.
    readIntentExtras();
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  private void readIntentExtras() {
    String searchData = getIntent().getStringExtra(DetermineTravelActivity.SEARCH_DATA);
    String city = getIntent().getStringExtra("extra_city");
    Place place = (Place) getIntent().getSerializableExtra("extra_place");
    isActivity = getIntent().getBooleanExtra("activity",false);
    showFragment(searchData, city, place,isActivity);
  }

  private void showFragment(String searchData, String city, Place place,boolean isActivity) {
    Fragment fragment;
    // Search data wins whenever it is non-null, even if it is empty; the city is used only when it
    // is non-empty. For example, start(context, "Lyon", place) leaves SEARCH_DATA null, so the
    // city branch runs, and start(context) with no extras falls through to the default factory.
    if(searchData != null){
      fragment = DetermineTravelFragment.newInstanceWithUrl(searchData,isActivity);
    }else if(!TextUtils.isEmpty(city)){
      fragment = DetermineTravelFragment.newInstanceWithCity(city,place,isActivity);
    }else{
      fragment = DetermineTravelFragment.newInstance(isActivity);
    }
    getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
  }


  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // super is still called after finish, and its result is returned.
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override protected void onPause() {
    super.onPause();
    PageTracker.endPage(this);
  }

  @Override protected void onResume() {
    super.onResume();
    PageTracker.startPage(this);
  }
}
