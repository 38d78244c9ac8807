/*
 * Username-and-password login screen started for a result. onCreate starts a BackgroundWorker,
 * injects the views, opens the "api" preferences and runs initViews, which prefills the saved
 * credentials and wires the clear icons, their watchers, the enter-key listener and the login
 * button. validateInput checks both fields, then performLogin saves the username and password
 * value and posts a LoginTask. finishWithResult returns RESULT_OK, while back and home cancel.
 */
package com.caldania.carrental.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import app.xun.api.presenter.BackgroundWorker;
import com.caldania.analytics.PageTracker;
import com.caldania.carrental.R;
import com.caldania.carrental.prefs.PassPrefs;
import com.caldania.carrental.request.LoginTask;
import com.caldania.core.util.Md5Util;

public class LoginActivity extends AppCompatActivity  {
  @InjectView(R.id.et_Username) EditText etUsername;
  @InjectView(R.id.et_Pass) EditText etPass;
  @InjectView(R.id.btn_login) Button btnLogin;
  @InjectView(R.id.delUserIv) ImageView delUserIv;
  @InjectView(R.id.delPassIv) ImageView delPassIv;
  /**
   * Private "api" preferences that hold the saved username under "username".
   */
  SharedPreferences prefs;
  SharedPreferences.Editor editor;
  private View.OnKeyListener keyListener;
  ProgressDialog progressDialog;
  private BackgroundWorker apiClient;

  public static void startForResult(Fragment fragment, int requestCode) {
    Intent intent = new Intent(fragment.getActivity(),LoginActivity.class);
    fragment.startActivityForResult(intent,requestCode);
  }

  public static void startForResult(Activity activity, int requestCode) {
    Intent intent = new Intent(activity,LoginActivity.class);
    activity.startActivityForResult(intent,requestCode);
  }


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    apiClient = new BackgroundWorker();
    apiClient.startFor(this);
    ButterKnife.inject(this);
    prefs = getSharedPreferences("api", Context.MODE_PRIVATE);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    initViews();
  }

  private void initViews() {

    // The fields are emptied first, then refilled from the saved username and the stored password
    // value.
    etUsername.setText("");
    etPass.setText("");
    keyListener = new LoginEnterKeyListener(this);

    etUsername.getText().append(prefs.getString("username", ""));
    etPass.setText(PassPrefs.getPass(this));
    // The watchers are added only after this prefill, so they never see it, and the clear icons'
    // starting visibility is set here by hand.
    if (TextUtils.isEmpty(etUsername.getText())) {
      delUserIv.setVisibility(View.GONE);
    }
    if (TextUtils.isEmpty(etPass.getText())) {
      delPassIv.setVisibility(View.GONE);
    }
    btnLogin.setOnClickListener(new LoginButtonListener(this));
    progressDialog = new ProgressDialog(this);
    progressDialog.setMessage("登录中");
    // Each watcher shows or hides its own field's clear icon as the text changes; only the
    // password field gets the enter-key listener.
    etUsername.addTextChangedListener(new VisibilityWatcher(delUserIv));
    etPass.addTextChangedListener(new VisibilityWatcher(delPassIv));
    etPass.setOnKeyListener(keyListener);
    delUserIv.setOnClickListener(new ClearTextClickListener(etUsername,delUserIv
    ));
    delPassIv.setOnClickListener(new ClearTextClickListener(etPass,delPassIv));
  }


  class ClearTextClickListener implements View.OnClickListener {
    TextView textView;
    ImageView clearButton;

    ClearTextClickListener(TextView txt, ImageView iv) {
      this.textView = txt;
      this.clearButton = iv;
    }

    @Override public void onClick(View view) {
      textView.setText("");
      clearButton.setVisibility(View.GONE);
    }
  }

  class VisibilityWatcher implements TextWatcher {

    ImageView view;

    VisibilityWatcher(ImageView iv) {
      this.view = iv;
    }

    /**
     * Set in beforeTextChanged and read in afterTextChanged: the icon is hidden when this sequence
     * has length 0 and shown otherwise.
     */
    CharSequence lastText;

    @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      lastText = charSequence;
    }

    @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override public void afterTextChanged(Editable editable) {
      if (lastText.length() <= 0) {
        view.setVisibility(View.GONE);
      } else {
        view.setVisibility(View.VISIBLE);
      }
    }
  }

  //点击登录按钮
  final   void validateInput() {
    String user = etUsername.getText().toString().trim();
    String pass = etPass.getText().toString().trim();
    // Only the first empty field gets an error and focus, checking username before password; input
    // is trimmed, so a field holding only spaces counts as empty.
    if (TextUtils.isEmpty(user)) {
      etUsername.setError(getString(R.string.error_txt_username_empty));
      etUsername.requestFocus();
    } else if (TextUtils.isEmpty(pass)){
      etPass.setError(getString(R.string.error_txt_password_empty));
      etPass.requestFocus();
    } else {
      performLogin();
    }
  }

  /**
   * Reads and trims both fields again instead of receiving them from validateInput.
   */
  final void performLogin() {
    String user = etUsername.getText().toString().trim();
    String pwd = etPass.getText().toString().trim();
    String pass = PassPrefs.getPass(this);
    String md5Pwd = null;
    // The stored value is the one this method saved on an earlier login, already hashed, so if the
    // field still holds it unchanged it is sent as-is and not hashed a second time. For example, a
    // typed "secret" differs from the stored value, so Md5Util.md5("secret") is sent and stored
    // instead.
    if (pass.equals(pwd)) {
      md5Pwd = pass;
    } else {
      md5Pwd = Md5Util.md5(pwd);
    }

    // Username and password value are written before the request is posted, so they are kept
    // whatever the server replies.
    editor = prefs.edit();
    editor.putString("username", user);
    PassPrefs.setPass(this, md5Pwd);
    editor.commit();

    // LoginCallback receives this activity, the username and the same password value that was
    // sent.
    apiClient.post(new LoginTask(this,true,user,md5Pwd,new LoginCallback(this,user,md5Pwd)));
    progressDialog.show();
  }

  final void finishWithResult() {
    Intent intent = new Intent();
    setResult(Activity.RESULT_OK, intent);
    finish();
  }




  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Skips super, so home, which routes here, and back both finish with RESULT_CANCELED.
   */
  @Override public void onBackPressed() {
    setResult(Activity.RESULT_CANCELED);
    finish();
  }

  @Override protected void onPause() {
    super.onPause();
    PageTracker.endPage(this,"普通登录界面");
  }

  @Override protected void onResume() {
    super.onResume();
    PageTracker.startPage(this,"普通登录界面");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    apiClient.stop();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    View focus = getCurrentFocus();
    return focus != null && imm.hideSoftInputFromWindow(focus
            .getWindowToken(), 0);

  }
}
