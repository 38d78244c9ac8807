/*
 * Binds the five views that FastLoginActivity marks with InjectView, and clears them again on
 * reset. inject looks up each id in source through the finder, casts it to the field's type and
 * assigns it to the target.
 */
package com.caldania.carrental.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

public class FastLoginActivity$$ViewInjector<T extends com.caldania.carrental.Activity.FastLoginActivity>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing, and the quoted
    // field name goes into that failure message.
    view = finder.findRequiredView(source, R.id.phoneEt, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.phoneEt, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.getCodeTv, "field 'getCodeTv'");
    target.getCodeTv = finder.castView(view, R.id.getCodeTv, "field 'getCodeTv'");
    view = finder.findRequiredView(source, R.id.codeEt, "field 'codeEt'");
    target.codeEt = finder.castView(view, R.id.codeEt, "field 'codeEt'");
    view = finder.findRequiredView(source, R.id.fastLoginBtn, "field 'fastLoginBtn'");
    target.fastLoginBtn = finder.castView(view, R.id.fastLoginBtn, "field 'fastLoginBtn'");
    view = finder.findRequiredView(source, R.id.normalBtn, "field 'normalBtn'");
    target.normalBtn = finder.castView(view, R.id.normalBtn, "field 'normalBtn'");
  }

  /**
   * Drops the view references, so the target fields stay null until inject runs again.
   */
  @Override public void reset(T target) {
    target.phoneEt = null;
    target.getCodeTv = null;
    target.codeEt = null;
    target.fastLoginBtn = null;
    target.normalBtn = null;
  }
}
