/*
 * Binds the single city text field by id tv_city, failing if the view is missing or of another
 * type, and reset clears it.
 */
package com.caldania.carrental.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

public class CarCityAdapter$CarCityViewHolder$$ViewInjector<T extends CarCityAdapter.CarCityViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
        target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    }

    @Override public void reset(T target) {
        target.tvCity = null;
    }
}
