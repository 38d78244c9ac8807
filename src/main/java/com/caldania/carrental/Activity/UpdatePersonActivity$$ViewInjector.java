/*
 * Binds the seven views of the update-person screen to UpdatePersonActivity's fields when
 * ButterKnife.inject runs in its onCreate, and reset nulls those seven fields again. Each lookup
 * throws through findRequiredView if the id is missing, with the quoted field name in the message;
 * castView does the same for a wrong view type. No listeners are attached here, because the
 * activity hands the update button to SmsCodeController.
 */
package com.caldania.carrental.Activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

public class UpdatePersonActivity$$ViewInjector<T extends com.caldania.carrental.Activity.UpdatePersonActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.phoneEt, "field 'phoneEt'");
        target.phoneEt = finder.castView(view, R.id.phoneEt, "field 'phoneEt'");
        view = finder.findRequiredView(source, R.id.getCodeTv, "field 'getCodeTv'");
        target.getCodeTv = finder.castView(view, R.id.getCodeTv, "field 'getCodeTv'");
        view = finder.findRequiredView(source, R.id.codeEt, "field 'codeEt'");
        target.codeEt = finder.castView(view, R.id.codeEt, "field 'codeEt'");
        view = finder.findRequiredView(source, R.id.nameEt, "field 'nameEt'");
        target.nameEt = finder.castView(view, R.id.nameEt, "field 'nameEt'");
        view = finder.findRequiredView(source, R.id.passEt, "field 'passEt'");
        target.passEt = finder.castView(view, R.id.passEt, "field 'passEt'");
        view = finder.findRequiredView(source, R.id.updateBtn, "field 'updateBtn'");
        // updateBtn is bound as a TextView, which matches its field type.
        target.updateBtn = finder.castView(view, R.id.updateBtn, "field 'updateBtn'");
    }

    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.phoneEt = null;
        target.getCodeTv = null;
        target.codeEt = null;
        target.nameEt = null;
        target.passEt = null;
        target.updateBtn = null;
    }
}
