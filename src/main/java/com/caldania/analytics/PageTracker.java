/*
 * Forwards page and session tracking to the Umeng MobclickAgent: a page name drives onPageStart
 * and onPageEnd, a context drives onResume and onPause, and the one-argument overloads pass null
 * for the other argument.
 */
package com.caldania.analytics;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;

public class PageTracker {


    public static void startPage(@NonNull final Context context) {
        startPage(context, null);
    }

    public static void startPage(final String pageName) {
        startPage(null, pageName);
    }

    /**
     * Either argument may be null, and then its call is skipped; with both null nothing is
     * recorded.
     */
    public static void startPage(@Nullable final Context context, @Nullable final String pageName) {

        if (pageName != null) {
            MobclickAgent.onPageStart(pageName);
        }

        if (context != null) {
            MobclickAgent.onResume(context);
        }

    }

    public static void endPage(final Context context) {
        endPage(context, null);
    }

    public static void endPage(final String pageName) {
        endPage(null, pageName);
    }

    /**
     * Callers should pass the same page name they gave startPage so the agent can pair the start
     * and end events.
     */
    public static void endPage(@Nullable final Context context, @Nullable final String pageName) {

        if (pageName != null) {
            MobclickAgent.onPageEnd(pageName);
        }

        if (context != null) {
            MobclickAgent.onPause(context);
        }

    }

}
