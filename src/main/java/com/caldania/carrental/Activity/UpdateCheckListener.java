/*
 * Receives the forced update check started from the navigation menu. It toasts 已是最新版本 on
 * MainActivity when the status is 1, then clears itself as the update listener.
 */
package com.caldania.carrental.Activity;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateCheckListener implements UmengUpdateListener {
    final MainNavigationListener navListener;

    UpdateCheckListener(MainNavigationListener navListener) {
        this.navListener = navListener;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateResponse) {
        // 1: no newer version available
        if (1 == updateStatus) {
            Toast.makeText(navListener.mainActivity, "已是最新版本", Toast.LENGTH_SHORT).show();
        }
        // Cleared for every status, so later update checks do not reach this listener.
        UmengUpdateAgent.setUpdateListener(null);
    }
}
