/*
 * Fills a car holder's view fields from an inflated item layout and clears them again. inject
 * looks up each id under source with findRequiredView, which fails with an error naming the field
 * when the id is absent. castView then converts the view to the field's declared type and fails if
 * the view is of another kind. reset sets the same fields back to null so the holder no longer
 * refers to the views.
 */
package com.caldania.carrental.Adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caldania.carrental.R;

public class CarAdapter$CarViewHolder$$ViewInjector<T extends CarAdapter.CarViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.photoIv, "field 'photoIv'");
        target.photoIv = finder.castView(view, R.id.photoIv, "field 'photoIv'");
        view = finder.findRequiredView(source, R.id.nameTv, "field 'nameTv'");
        target.nameTv = finder.castView(view, R.id.nameTv, "field 'nameTv'");
        view = finder.findRequiredView(source, R.id.detailTv, "field 'detailTv'");
        target.detailTv = finder.castView(view, R.id.detailTv, "field 'detailTv'");
        view = finder.findRequiredView(source, R.id.limitTv, "field 'limitTv'");
        target.limitTv = finder.castView(view, R.id.limitTv, "field 'limitTv'");
        view = finder.findRequiredView(source, R.id.olderPrizeTv, "field 'olderPrizeTv'");
        target.olderPrizeTv = finder.castView(view, R.id.olderPrizeTv, "field 'olderPrizeTv'");
        view = finder.findRequiredView(source, R.id.prizeTv, "field 'prizeTv'");
        target.prizeTv = finder.castView(view, R.id.prizeTv, "field 'prizeTv'");
        view = finder.findRequiredView(source, R.id.perPrizeTv, "field 'perPrizeTv'");
        target.perPrizeTv = finder.castView(view, R.id.perPrizeTv, "field 'perPrizeTv'");
        view = finder.findRequiredView(source, R.id.bookBtn, "field 'bookBtn'");
        target.bookBtn = finder.castView(view, R.id.bookBtn, "field 'bookBtn'");
        // The id card_view feeds the field cardView, so ids and field names do not always match;
        // the quoted text is what the error reports.
        view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
        target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
        view = finder.findRequiredView(source, R.id.cargroup, "field 'cargroup'");
        target.cargroup = finder.castView(view, R.id.cargroup, "field 'cargroup'");
        view = finder.findRequiredView(source, R.id.tvIsActivity, "field 'tvIsActivity'");
        target.tvIsActivity = finder.castView(view, R.id.tvIsActivity, "field 'tvIsActivity'");
    }

    /**
     * Clears exactly the fields inject set and no others; itemHelper is not touched, so it keeps
     * its own references to the views.
     */
    @Override public void reset(T target) {
        target.photoIv = null;
        target.nameTv = null;
        target.detailTv = null;
        target.limitTv = null;
        target.olderPrizeTv = null;
        target.prizeTv = null;
        target.perPrizeTv = null;
        target.bookBtn = null;
        target.cardView = null;
        target.cargroup = null;
        target.tvIsActivity = null;
    }
}
