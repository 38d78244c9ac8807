/*
 * Screen for changing the account name or password, with the phone number and an SMS code sent
 * along in the request. onCreate starts a BackgroundWorker, binds the views, prefills the phone
 * and caches the stored name and password. It then hands the phone, code and update views to
 * SmsCodeController, whose submit listener is an UpdatePersonListener. submitUpdate chooses which
 * values to send and posts a UserModifyTask, and onDestroy stops the worker.
 */
package com.caldania.carrental.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.caldania.analytics.PageTracker;
import com.caldania.carrental.Api.DataLoader;
import com.caldania.carrental.R;
import com.caldania.carrental.auth.SmsCodeController;
import com.caldania.carrental.net.ToastUtil;
import com.caldania.carrental.prefs.DriverNamePrefs;
import com.caldania.carrental.prefs.PassPrefs;
import com.caldania.carrental.prefs.PhonePrefs;
import com.caldania.carrental.request.UserModifyTask;
import com.caldania.core.util.Md5Util;

import app.xun.api.presenter.BackgroundWorker;

public class UpdatePersonActivity extends OAuthActivity implements DataLoader {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.phoneEt)
    EditText phoneEt;
    @InjectView(R.id.getCodeTv)
    TextView getCodeTv;
    @InjectView(R.id.codeEt)
    EditText codeEt;
    @InjectView(R.id.nameEt)
    EditText nameEt;
    @InjectView(R.id.passEt)
    EditText passEt;
    @InjectView(R.id.updateBtn)
    TextView updateBtn;

    ProgressDialog progressDialog;

    /**
     * Cached from preferences in loadSavedInfo and sent for whichever of name or password the user
     * leaves blank.
     */
    private String savedName;
    private String savedPass;

    private BackgroundWorker dataApi;


    public static void start(Context context) {
        Intent intent = new Intent(context, UpdatePersonActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_person);
        dataApi = new BackgroundWorker();
        // The worker is started before any request can be posted and is stopped in onDestroy.
        dataApi.startFor(this);
        ButterKnife.inject(this);
        toolbar.setTitle("修改");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadSavedInfo();
        setupGetCodeHelper();
    }

    private void loadSavedInfo() {
        // progressDialog is created here, so loadSavedInfo must run before requestUpdate calls
        // show.
        progressDialog = new ProgressDialog(this);
        savedName = DriverNamePrefs.getDriverName(this);
        savedPass = PassPrefs.getPass(this);
        progressDialog.setMessage("登录中");
        // This needs ButterKnife.inject to have run first, since that is where phoneEt is set.
        phoneEt.setText(PhonePrefs.getPhone(this));
    }

    private void setupGetCodeHelper() {
        SmsCodeController getCodeHelper = new SmsCodeController(this, dataApi, phoneEt, getCodeTv, codeEt, updateBtn);
        // UpdatePersonListener receives the submit event; loadData also leads to submitUpdate.
        getCodeHelper.setSubmitListener(new UpdatePersonListener(this));
    }


    final void submitUpdate() {
        String userphone = phoneEt.getText().toString();
        String smskey = codeEt.getText().toString();
        // An empty field becomes null and counts as unchanged.
        String userName = TextUtils.isEmpty(nameEt.getText()) ? null : nameEt.getText().toString();//新用户名
        String newPass = TextUtils.isEmpty(passEt.getText()) ? null : passEt.getText().toString();

        // For example, a blank name with password "abc" sends savedName with md5("abc"); name "x"
        // with a blank password sends "x" with savedPass; both blank sends nothing.
        if (userName == null && newPass != null) {//只修改密码
            requestUpdate(userphone, smskey, savedName, Md5Util.md5(newPass));
        } else if (userName != null && newPass == null) {//只修改名称
            requestUpdate(userphone, smskey, userName, savedPass);
        } else if (userName != null && newPass != null) {//均修改
            requestUpdate(userphone, smskey, userName, Md5Util.md5(newPass));
        } else {
            // With nothing to change, the screen closes without sending a request.
            ToastUtil.show("暂无修改");
            finish();
        }
    }

    private void requestUpdate(String userphone, String smskey, String userName, String passMd5) {
        progressDialog.show();
        // The callback gets the name and hash that were actually sent, not the raw field values.
        dataApi.post(new UserModifyTask(this, userphone, smskey, userName, passMd5, null,
                new UpdatePersonCallback(this, userName, passMd5)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void loadData(Intent data) {
        submitUpdate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.endPage(this, "修改个人信息界面");
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.startPage(this, "修改个人信息界面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the worker started in onCreate.
        dataApi.stop();
    }
}
