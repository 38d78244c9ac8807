package com.caldania.carrental.Activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.caldania.carrental.Api.SimpleApi;
import com.caldania.carrental.Model.User;
import com.caldania.carrental.R;
import com.caldania.carrental.prefs.CodePrefs;
import com.caldania.carrental.prefs.LoginStatePrefs;
import com.caldania.carrental.prefs.LoginTypePrefs;
import com.caldania.carrental.prefs.PassPrefs;
import com.caldania.carrental.prefs.PhonePrefs;
import com.caldania.carrental.request.FastLoginTask;
import com.caldania.carrental.request.LoginTask;

import app.xun.api.presenter.BackgroundWorker;

/**
 * The launch screen. It asks the server for its configuration, logs a saved user in again and
 * then opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * How long the splash shows before SplashJumpRunnable first looks at isReady.
     */
    private static final int SPLASH_DELAY = 2000;

    /**
     * Set once the automatic login has answered, or at once when nobody is logged in.
     */
    boolean isReady;
    User user;
    /**
     * Opens the main screen whatever the login did; SplashJumpRunnable posts it when the login is
     * not ready in time.
     */
    Runnable skipRunnable;
    private Handler handler;
    private BackgroundWorker worker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        worker = new BackgroundWorker();
        worker.startFor(this);
        SimpleApi.get(this).carconf(new SplashConfCallback(this));
        autoLogin();
        handler = new Handler();
        skipRunnable = new SplashRunnable(this);
        handler.postDelayed(new SplashJumpRunnable(this, handler, skipRunnable), SPLASH_DELAY);
    }

    /**
     * Logs the saved user in again the way they last logged in: type 0 with the saved user name and
     * password md5, type 1 with the saved phone and SMS code.
     */
    private void autoLogin() {
        if (!LoginStatePrefs.getLoginState(this)) {
            isReady = true;
        } else if (LoginTypePrefs.getLoginType(this) == 0) {
            String username = getSharedPreferences("api", Context.MODE_PRIVATE).getString("username", "");
            worker.post(new LoginTask(this, false, username, PassPrefs.getPass(this), new SplashSaveLoginCallback(this)));
        } else {
            worker.post(new FastLoginTask(this, false, PhonePrefs.getPhone(this), CodePrefs.getCode(this), new SplashLoginCallback(this)));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        worker.stop();
    }
}
