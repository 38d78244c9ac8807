/*
 * Shows rentable cars as cards with prices, a mileage limit and an activity tag, and reports a tap
 * to the base adapter's simpleClickListener. onCreateViewHolder inflates item_car into a
 * CarViewHolder. onBindViewHolder then fills that holder for the Car at the position and attaches
 * a fresh OnCarClickListener holding that car.
 */
package com.caldania.carrental.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.caldania.carrental.Model.Car;
import com.caldania.carrental.R;
import com.caldania.carrental.view.CarTypeBinder;
import com.caldania.core.listener.BaseRecyclerAdapter;

public class CarAdapter extends BaseRecyclerAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Every holder this adapter creates is a CarViewHolder, so the cast holds.
        bindCarHolder((CarViewHolder) holder, i);
    }

    /**
     * The view type is ignored, so every row uses the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return newCarHolder(viewGroup, i);
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public CarViewHolder newCarHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car, parent, false);
        return new CarViewHolder(view);
    }

   public void bindCarHolder(CarViewHolder carViewHolder, int position) {
        bindCar(carViewHolder, position);
    }

    private void bindCar(CarViewHolder carViewHolder, int position) {
        Car car = (Car) getItem(position);
        //设置监听
        OnCarClickListener myOnButtonClickListenner = new OnCarClickListener(car);
        // One listener serves both the card and the button, so either tap reports the same car;
        // rebinding a recycled holder replaces it.
        carViewHolder.cardView.setOnClickListener(myOnButtonClickListenner);
        carViewHolder.bookBtn.setOnClickListener(myOnButtonClickListenner);
        //设置内容
        //是否显示原价
        carViewHolder.olderPrizeTv.setVisibility(car.getTotal() == car.getTotalold() ? View.GONE : View.VISIBLE);
        // The old price is formatted and struck through even when hidden; with total 200 and
        // totalold 260 the row shows 原价￥260 crossed out.
        String oldPrize = String.format("原价￥%s", car.getTotalold());
        SpannableString sp = new SpannableString(oldPrize);
        sp.setSpan(new StrikethroughSpan(), 0, oldPrize.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        carViewHolder.olderPrizeTv.setText(sp);
        // A limit of 0 stands for no limit; any other value, say 300, gives 每天限制公里数:300.
        carViewHolder.limitTv.setText(String.format("%s", car.getLimitmiles() == 0 ? "不限制里程" : "每天限制公里数:" + car.getLimitmiles()));
        carViewHolder.prizeTv.setText(String.format("总价￥%s", car.getTotal()));
        // The daily average is total divided by days, so a total of 300 over 3 days gives 100.
        carViewHolder.perPrizeTv.setText(String.format("日均￥%s", car.getTotal() / car.getDays()));
        carViewHolder.bookBtn.setText(String.format("预定", car.getPrepayfeeneed() * 100.0F / car.getTotal()));
        Log.e("tag",car.getCouponcode()+":code...");
        Log.e("tag",car.getActivitybonus()+":mon...");
        // Only a null coupon code hides the tag; an empty code still shows it.
        if (car.getCouponcode() == null) {//不显示活动

            carViewHolder.tvIsActivity.setVisibility(View.GONE);
        } else {//显示活动

            carViewHolder.tvIsActivity.setVisibility(View.VISIBLE);
        }
        // The binder was built with this holder's name, detail, group and photo views and fills
        // those from the car.
        carViewHolder.itemHelper.bind(car);

    }

    static public class CarViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.photoIv)
        ImageView photoIv;
        @InjectView(R.id.nameTv)
        TextView nameTv;
        @InjectView(R.id.detailTv)
        TextView detailTv;
        @InjectView(R.id.limitTv)
        TextView limitTv;
        @InjectView(R.id.olderPrizeTv)
        TextView olderPrizeTv;
        @InjectView(R.id.prizeTv)
        TextView prizeTv;
        @InjectView(R.id.perPrizeTv)
        TextView perPrizeTv;
        @InjectView(R.id.bookBtn)
        TextView bookBtn;
        @InjectView(R.id.card_view)
        CardView cardView;
        @InjectView(R.id.cargroup)
        TextView cargroup;
        @InjectView(R.id.tvIsActivity)
        TextView tvIsActivity;
        CarTypeBinder itemHelper;

        public CarViewHolder(View itemView) {
            super(itemView);
            // Injection must come before the binder is built, since the binder receives the field
            // values and would get nulls otherwise.
            ButterKnife.inject(this, itemView);
            itemHelper = new CarTypeBinder(nameTv, detailTv, cargroup, photoIv);
        }
    }


    /**
     * Not static, so at click time it reads the adapter's current simpleClickListener; with none
     * set, the tap does nothing.
     */
    class OnCarClickListener implements View.OnClickListener {

        private Car car;

        OnCarClickListener(Car car) {
            this.car = car;
        }

        @Override
        public void onClick(View v) {
            if (simpleClickListener != null) {
                simpleClickListener.onItemClick(car);
            }
        }
    }
}
