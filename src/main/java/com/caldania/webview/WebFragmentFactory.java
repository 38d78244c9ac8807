package com.caldania.webview;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Makes the page that shows a web address, with the title its screen shows.
 */
public class WebFragmentFactory {
    static final String ARG_TITLE = "title";
    static final String ARG_URL = "url";

    public static Fragment create(String title, String url) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_URL, url);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
