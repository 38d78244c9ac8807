/*
 * Lists car types, one item_car_type row per entry in the base adapter's data list. Each holder
 * gets its views through ButterKnife and wraps them in a CarTypeBinder, the same binder the car
 * list uses. Binding a position therefore only fetches its CarType and hands it to that binder.
 */
package com.caldania.carrental.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.caldania.carrental.Model.CarType;
import com.caldania.carrental.R;
import com.caldania.carrental.view.CarTypeBinder;
import com.caldania.core.listener.BaseRecyclerAdapter;

public class CarTypeAdapter extends BaseRecyclerAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindTypeHolder((CarTypeViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so each row uses one layout.
        return newTypeHolder(viewGroup,i);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public CarTypeViewHolder newTypeHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_type, parent, false);
        return new CarTypeViewHolder(view);
    }

    public void bindTypeHolder(CarTypeViewHolder viewHolder, int position) {
        bindType(viewHolder, position);
    }

    private void bindType(CarTypeViewHolder viewHolder, int position) {
        // The cast assumes the data list holds only CarType items; any other entry fails here.
        CarType carType = (CarType) getItem(position);
        //设置内容
        viewHolder.itemHelper.bind(carType);
    }

    public static class CarTypeViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.cartypephoto)
        ImageView cartypephoto;
        @InjectView(R.id.cartype)
        TextView cartype;
        @InjectView(R.id.cargroup)
        TextView cargroup;
        @InjectView(R.id.cardetailTv)
        TextView cardetailTv;
        CarTypeBinder itemHelper;

        public CarTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            // Built after injection so it receives the filled views, passed in the same order as
            // the car holder passes its name, detail, group and photo views.
            itemHelper = new CarTypeBinder(cartype, cardetailTv, cargroup, cartypephoto);

        }
    }


}
