/*
 * Phone and SMS-code login screen that reports back to a caller which used startActivityForResult.
 * onCreate creates a BackgroundWorker tied to this activity and injects the views. setupDialog
 * then calls setupViews, which wraps the phone, code and submit views in an SmsCodeController.
 * Submitting runs fastLogin, which saves the inputs to preferences and posts a FastLoginTask with
 * a callback holding this activity. A normal-login result with RESULT_OK is passed on as this
 * screen's own result, while back and home cancel.
 */
package com.caldania.carrental.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import app.xun.api.presenter.BackgroundWorker;
import com.caldania.analytics.PageTracker;
import com.caldania.carrental.R;
import com.caldania.carrental.auth.SmsCodeController;
import com.caldania.carrental.prefs.CodePrefs;
import com.caldania.carrental.prefs.LoginTypePrefs;
import com.caldania.carrental.prefs.PhonePrefs;
import com.caldania.carrental.request.FastLoginTask;

public class FastLoginActivity extends AppCompatActivity{
  private BackgroundWorker apiClient;
  private Handler handler;
  private int countdownSeconds = 60;

  /**
   * Request code 110, matched in onActivityResult.
   */
  public static final int REQUEST_CODE_NORMAL_LOGIN = 110;

  public static void startForResult(Fragment fragment, int requestCode) {
    Intent intent = new Intent(fragment.getActivity(),FastLoginActivity.class);
    fragment.startActivityForResult(intent,requestCode);
  }

  public static void startForResult(Activity activity, int requestCode) {
    Intent intent = new Intent(activity,FastLoginActivity.class);
    activity.startActivityForResult(intent,requestCode);
  }

  @InjectView(R.id.phoneEt) EditText phoneEt;
  @InjectView(R.id.getCodeTv) TextView getCodeTv;
  @InjectView(R.id.codeEt) EditText codeEt;
  @InjectView(R.id.fastLoginBtn) TextView fastLoginBtn;
  @InjectView(R.id.normalBtn) TextView normalBtn;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fast_login);
    // Created and started before setupViews, because SmsCodeController is handed this worker; it
    // is stopped in onDestroy.
    apiClient = new BackgroundWorker();
    apiClient.startFor(this);
    // Must run before setupDialog, because setupViews passes the injected views to the controller.
    ButterKnife.inject(this);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    handler = new Handler();
    setupDialog();
  }

  ProgressDialog progressDialog;
  private void setupDialog() {
    progressDialog = new ProgressDialog(this);
    progressDialog.setMessage("登录中");
    setupViews();
  }


  private void setupViews() {
    SmsCodeController smsCodeController = new SmsCodeController(this,apiClient, phoneEt,getCodeTv, codeEt, fastLoginBtn);
    smsCodeController.setSubmitListener(new FastLoginSubmitListener(this));
    normalBtn.setOnClickListener(new FastLoginNormalLoginListener(this));
  }

  //点击登录按钮
  final void fastLogin() {
    // Login type, code and phone are stored before the request is posted, so they are kept
    // whatever the request returns.
    LoginTypePrefs.setLoginType(this, 1);
    String code = codeEt.getText().toString();
    CodePrefs.setCode(this, code);
    String phone = phoneEt.getText().toString();
    PhonePrefs.setPhone(this, phone);
    progressDialog.show();
    apiClient.post(new FastLoginTask(this, true, phone, code,new FastLoginResponseCallback(this)));
  }

  @Override protected void onActivityResult(final int requestCode, int resultCode,final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Log.v("onActivityResult","requestCode:" + requestCode + " resultCode:" + resultCode);
    // Any other request code or result is ignored and leaves this screen open.
    if(requestCode == REQUEST_CODE_NORMAL_LOGIN && resultCode == RESULT_OK){
      setResult(RESULT_OK);
      finish();
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Sets cancellation the same way onBackPressed does, and super then also handles the item.
      setResult(RESULT_CANCELED);
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Skips super and finishes with RESULT_CANCELED, so the caller always sees a cancel on back.
   */
  @Override public void onBackPressed() {
    setResult(RESULT_CANCELED);
    finish();
  }

  @Override protected void onPause() {
    super.onPause();
    PageTracker.endPage(this,"快速登陆界面");
  }

  @Override protected void onResume() {
    super.onResume();
    PageTracker.startPage(this,"快速登陆界面");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    apiClient.stop();
  }
}
