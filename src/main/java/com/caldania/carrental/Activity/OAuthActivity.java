package com.caldania.carrental.Activity;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.caldania.carrental.Api.DataLoader;
import com.caldania.carrental.Api.core.MyOAuthApiCallback;

/**
 * Base of the screens whose server calls may ask for a login. When the login that
 * MyOAuthApiCallback opened succeeds, the screen loads its data again; when it is cancelled, the
 * screen closes, since it cannot show anything without the login.
 */
public class OAuthActivity extends AppCompatActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MyOAuthApiCallback.REQUEST_LOGIN) {
            if (resultCode == RESULT_OK) {
                if (this instanceof DataLoader) {
                    ((DataLoader) this).loadData(data);
                }
            } else {
                finish();
            }
        }
    }
}
