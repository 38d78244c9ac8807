/*
 * Sends clicks to SubmitSuccessActivity.onClick via DebouncingOnClickListener. A click that
 * arrives before that class's posted re-enable step runs is dropped, and other clicks reach
 * doClick.
 */
package com.caldania.carrental.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitSuccessDebounceListener extends DebouncingOnClickListener {
    final SubmitSuccessActivity$$ViewInjector injector;
    final SubmitSuccessActivity activity;

    SubmitSuccessDebounceListener(SubmitSuccessActivity$$ViewInjector injector, SubmitSuccessActivity activity) {
        super();
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
