package com.caldania.carrental.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.caldania.carrental.Api.DataLoader;
import com.caldania.carrental.Api.core.MyOAuthApiCallback;

/**
 * Base of the list pages whose server calls may ask for a login. When the login that
 * MyOAuthApiCallback opened succeeds, the page loads its list again; when it is cancelled, the
 * screen holding the page closes.
 */
public class BaseListFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes only reach the superclass.
        if (requestCode == MyOAuthApiCallback.REQUEST_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                // A page that is not a DataLoader stays as it is after the login.
                if (this instanceof DataLoader) {
                    ((DataLoader) this).loadData(data);
                }
            } else {
                // Any result but RESULT_OK, a back press on the login screen included, ends the
                // screen, so the page never shows without the login it needed.
                getActivity().finish();
            }
        }
    }
}
