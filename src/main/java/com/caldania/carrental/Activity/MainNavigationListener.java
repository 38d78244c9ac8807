/*
 * Drawer menu handler for MainActivity. Home, orders and activities switch the main view. The
 * points item needs a login and otherwise opens FastLoginActivity. Feedback opens the conversation
 * screen, and the version item runs a forced update check. Every item except version is then
 * checked and the drawer closed.
 */
package com.caldania.carrental.Activity;

import android.support.design.widget.NavigationView;
import android.view.MenuItem;

import com.caldania.carrental.R;
import com.caldania.carrental.prefs.LoginStatePrefs;
import com.caldania.feedback.activity.ConversationDetailActivity;
import com.umeng.update.UmengUpdateAgent;

class MainNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    final MainActivity mainActivity;

    MainNavigationListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        if(id == R.id.nav_home){
            mainActivity.showHome();
        }else if(id==R.id.nav_orders){
            mainActivity.showOrders();
        }else if(id==R.id.nav_activity){
            mainActivity.showActivities();
        }else if(id == R.id.nav_jifen){
            if (LoginStatePrefs.getLoginState(mainActivity) == false) {
                // Request code 102 keeps this login apart from the 100 used by
                // MainLoginClickListener when the result comes back.
                FastLoginActivity.startForResult(mainActivity, 102);
            } else {
                mainActivity.showPoints();
            }
        }else if (id == R.id.nav_feedback) {
            ConversationDetailActivity.start(mainActivity);
        }

        if (id == R.id.nav_version) {
            // The listener is set before forceUpdate so that the check's result reaches it, and it
            // removes itself afterwards.
            UmengUpdateAgent.setUpdateListener(new UpdateCheckListener(this));
            UmengUpdateAgent.forceUpdate(mainActivity);
        } else {
            menuItem.setChecked(true);
            mainActivity.drawerLayout.closeDrawers();
        }
        return true;
    }
}
