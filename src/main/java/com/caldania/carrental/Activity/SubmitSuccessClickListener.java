/*
 * Routes a click to SubmitSuccessActivity.onClick through ButterKnife's DebouncingOnClickListener.
 * Its onClick calls doClick and then ignores further clicks on any such listener until a re-enable
 * step posted to the main thread runs.
 */
package com.caldania.carrental.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitSuccessClickListener extends DebouncingOnClickListener {
    final SubmitSuccessActivity$$ViewInjector injector;
    final SubmitSuccessActivity activity;

    SubmitSuccessClickListener(SubmitSuccessActivity$$ViewInjector injector, SubmitSuccessActivity activity) {
        super();
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
