/*
 * Binds the five LoginActivity views (two text fields, the login button and two clear icons) by
 * resource id, and clears them on reset. Each lookup goes through the finder, which fails if a
 * required id is absent, and castView assigns the view to the typed field.
 */
package com.caldania.carrental.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

public class LoginActivity$$ViewInjector<T extends com.caldania.carrental.Activity.LoginActivity>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_Username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_Username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.et_Pass, "field 'etPass'");
    target.etPass = finder.castView(view, R.id.et_Pass, "field 'etPass'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view = finder.findRequiredView(source, R.id.delUserIv, "field 'delUserIv'");
    target.delUserIv = finder.castView(view, R.id.delUserIv, "field 'delUserIv'");
    view = finder.findRequiredView(source, R.id.delPassIv, "field 'delPassIv'");
    target.delPassIv = finder.castView(view, R.id.delPassIv, "field 'delPassIv'");
  }

  /**
   * Sets every bound field to null; they must be injected again before use.
   */
  @Override public void reset(T target) {
    target.etUsername = null;
    target.etPass = null;
    target.btnLogin = null;
    target.delUserIv = null;
    target.delPassIv = null;
  }
}
