/*
 * Splash delay task: starts MainActivity and then finishes the splash, so back navigation does not
 * return to it.
 */
package com.caldania.carrental.Activity;

import android.util.Log;

class SplashRunnable implements Runnable {
    final SplashActivity splashActivity;
    SplashRunnable(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        Log.i("runnable", "runnable2");
        MainActivity.start(splashActivity);
        splashActivity.finish();
    }
}
