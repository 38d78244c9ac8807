/*
 * Checks SplashActivity's isReady flag. Once it is set, this opens MainActivity and finishes the
 * splash. Until then, it cancels the pending skipRunnable and posts the given runnable again after
 * one second.
 */
package com.caldania.carrental.Activity;

import android.os.Handler;
import android.util.Log;

class SplashJumpRunnable implements Runnable {
    final SplashActivity activity;
    final Handler handler;
    final Runnable runnable;

    SplashJumpRunnable(SplashActivity activity, Handler handler, Runnable runnable) {
        this.activity = activity;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        Log.i("runnable", "runnable1");
        if (activity.isReady) {
            MainActivity.start(activity);
            activity.finish();
        } else {
            // Login not finished yet: check again later
            handler.removeCallbacks(activity.skipRunnable);
            handler.postDelayed(runnable, 1000);
        }
    }
}
