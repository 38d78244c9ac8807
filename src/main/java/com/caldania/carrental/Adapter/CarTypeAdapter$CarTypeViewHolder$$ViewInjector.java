/*
 * Sets the four views of a car type holder (photo, type name, group and detail text) from the ids
 * under source. Each lookup fails with the field named if the view is missing or of another type,
 * and reset clears the same fields.
 */
package com.caldania.carrental.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

public class CarTypeAdapter$CarTypeViewHolder$$ViewInjector<T extends CarTypeAdapter.CarTypeViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cartypephoto, "field 'cartypephoto'");
        target.cartypephoto = finder.castView(view, R.id.cartypephoto, "field 'cartypephoto'");
        view = finder.findRequiredView(source, R.id.cartype, "field 'cartype'");
        target.cartype = finder.castView(view, R.id.cartype, "field 'cartype'");
        view = finder.findRequiredView(source, R.id.cargroup, "field 'cargroup'");
        target.cargroup = finder.castView(view, R.id.cargroup, "field 'cargroup'");
        // The id and the field share the name cardetailTv, which the holder later passes to
        // CarTypeBinder as its detail view.
        view = finder.findRequiredView(source, R.id.cardetailTv, "field 'cardetailTv'");
        target.cardetailTv = finder.castView(view, R.id.cardetailTv, "field 'cardetailTv'");
    }

    @Override public void reset(T target) {
        target.cartypephoto = null;
        target.cartype = null;
        target.cargroup = null;
        target.cardetailTv = null;
    }
}
