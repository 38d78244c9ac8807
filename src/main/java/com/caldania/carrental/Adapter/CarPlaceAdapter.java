/*
 * Lists rental places as cards with district, name and address, and lets the user call a place.
 * The phones field is shared state: dialPlace and showDialDialog both refill it from the place's
 * phone text through splitPhones before handing the adapter to a PhoneDialListener. Each call
 * therefore replaces the numbers of the previous place.
 */
package com.caldania.carrental.Adapter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.caldania.carrental.Model.Place;
import com.caldania.carrental.R;
import com.caldania.core.listener.BaseRecyclerAdapter;

public class CarPlaceAdapter extends BaseRecyclerAdapter {
    /**
     * Starts as one empty entry and is replaced, not appended to, on every split.
     */
    String[] phones={""};
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindPlaceHolder((CarPlaceViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return newPlaceHolder(viewGroup,i);
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public CarPlaceViewHolder newPlaceHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_place, parent, false);
        return new CarPlaceViewHolder(view);
    }

    public void bindPlaceHolder(CarPlaceViewHolder viewHolder, int position) {
        Place place= (Place) getItem(position);
        // The card and the more icon get separate listeners, and both hold this row's place.
        viewHolder.cardView.setOnClickListener(new CarPlaceClickListener(this, place));
        //设置内容
        viewHolder.tvDistrict.setText(place.getDistrict());
        viewHolder.tvName.setText(place.getName());
        viewHolder.tvAddress.setText(place.getAddress());
        viewHolder.ivMore.setOnClickListener(new MoreClickListener(this,place));
    }
    /**
     * Dials the place's first number at once, the same way a pick from the dial dialog does, so
     * the number is copied a second later as well.
     */
    void  dialPlace(Context context, Place place){
        phones=splitPhones(place.getPhone());
        // No dialog exists here, so null and index 0 are passed to the listener.
        new PhoneDialListener(this, context).onClick(null, 0);
    }
    final void showDialDialog(Context context, final Place place){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        phones=splitPhones(place.getPhone());
        Log.i("phoneA",phones.toString());
        builder.setTitle("点击您要拨打的电话");
        // The tapped item's index reaches the listener and matches the order of the array just
        // split.
        builder.setItems(phones, new PhoneDialListener(this,context));
        // A null listener lets the cancel button just close the dialog.
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Turns a space-separated phone text into an array and also stores it in phones. For example,
     * " 123  456 " is trimmed, each run of spaces becomes one comma, and the split gives {"123",
     * "456"}; commas already in the text split as well.
     */
    private String[] splitPhones(String phone){
        // An empty or missing number gives one empty entry, as before any place was shown, so the
        // previous place's numbers are not offered.
        if (TextUtils.isEmpty(phone)){
            phones = new String[]{""};
            return phones;
        }
        phone=phone.trim();
        String regEx=" +";
        phone=phone.replaceAll(regEx,",");
        phones=phone.split(",");
        return phones;
    }
    static public class CarPlaceViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_district)
        TextView tvDistrict;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_address)
        TextView tvAddress;
        @InjectView(R.id.iv_more)
        ImageView ivMore;
        @InjectView(R.id.card_view)
        CardView cardView;

        public CarPlaceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);

        }
    }
}
