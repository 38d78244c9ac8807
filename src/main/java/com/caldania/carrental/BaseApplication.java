/*
 * Application entry point that starts crash reporting, the ActiveAndroid database and feedback
 * push, and keeps a static handle to itself.
 */
package com.caldania.carrental;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.caldania.feedback.FeedbackHelper;
import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        instance = this;
        ActiveAndroid.initialize(this);
        FeedbackHelper.initFeedbackPush(this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }
}
