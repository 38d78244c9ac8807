package com.caldania.carrental.Api;

import android.content.Intent;

/**
 * A screen that loads its data from the server; OAuthActivity calls loadData again, with the login
 * screen's result, once a login the server asked for has succeeded.
 */
public interface DataLoader {
    /**
     * data is the Intent the login screen returned with its result, and may be null.
     */
    void loadData(Intent data);
}
