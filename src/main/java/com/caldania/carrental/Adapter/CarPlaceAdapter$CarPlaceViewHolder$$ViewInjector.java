/*
 * Binds a place holder's district, name and address text, its more icon and its card to the views
 * with the matching ids under source. Each lookup fails with the field named if the view is absent
 * or of another type, and reset nulls the same five fields.
 */
package com.caldania.carrental.Adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

public class CarPlaceAdapter$CarPlaceViewHolder$$ViewInjector<T extends CarPlaceAdapter.CarPlaceViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_district, "field 'tvDistrict'");
        target.tvDistrict = finder.castView(view, R.id.tv_district, "field 'tvDistrict'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
        target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
        // The card_view id fills the cardView field, and the quoted name is the one reported if
        // lookup fails.
        view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
        target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    }

    @Override public void reset(T target) {
        target.tvDistrict = null;
        target.tvName = null;
        target.tvAddress = null;
        target.ivMore = null;
        target.cardView = null;
    }
}
