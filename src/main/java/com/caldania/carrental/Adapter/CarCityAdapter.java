/*
 * Lists cities as text rows, colouring the checked city differently and giving each row a
 * CarCityClickListener with the adapter and the row position. The constructor's viewType is the
 * adapter's own style flag, not RecyclerView's per-row view type, which getItemViewType leaves to
 * the base class.
 */
package com.caldania.carrental.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.caldania.carrental.Model.City;
import com.caldania.carrental.R;
import com.caldania.core.listener.BaseRecyclerAdapter;

public class CarCityAdapter extends BaseRecyclerAdapter<City, RecyclerView.ViewHolder> {

    /**
     * A value of 1 gives every row the normal city background; other values keep the layout's own.
     */
    private int viewType;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindCityHolder((CarCityViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return newCityHolder(viewGroup,i);
    }
    public CarCityAdapter(int viewType) {
        this.viewType = viewType;
    }


    public CarCityViewHolder newCityHolder(ViewGroup viewGroup, int i) {
        // Kept so binding can look up colours; every holder is created before it is bound, so it
        // is set by then.
        context = viewGroup.getContext();
        View view;
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_car_city, viewGroup, false);
        if (viewType == 1) {
            view.setBackgroundResource(R.drawable.item_carplace_city_bg_normal);
        }
        return new CarCityViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    public void bindCityHolder(CarCityViewHolder viewHolder, int i) {
        // Checked rows take get_car_color and others black; both branches set the colour so a
        // recycled view does not keep the last one.
        if (getItem(i).isChecked()) {
            viewHolder.tvCity.setTextColor(context.getResources().getColor(R.color.get_car_color));
        } else {
            viewHolder.tvCity.setTextColor(context.getResources().getColor(R.color.black));
        }
        viewHolder.tvCity.setText(getItem(i).getCity());
        viewHolder.tvCity.setOnClickListener(new CarCityClickListener(this,i));
    }

    static public class CarCityViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_city)
        TextView tvCity;

        public CarCityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);

        }
    }
}
