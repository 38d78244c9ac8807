/*
 * Fills four views from a CarType: a name line, a slash-separated detail line, a coloured group
 * label and a photo. The views are supplied once in the constructor. bind can be called again with
 * each new CarType, and each call overwrites the text, colour and image.
 */
package com.caldania.carrental.view;

import android.widget.ImageView;
import android.widget.TextView;

import com.caldania.carrental.Model.CarType;
import com.caldania.carrental.R;
import com.squareup.picasso.Picasso;

public class CarTypeBinder {

    private TextView nameView;
    private TextView detailView;
    private TextView typeView;
    private ImageView photoView;

    public CarTypeBinder(TextView nameView, TextView detailView, TextView typeView, ImageView photoView) {
        this.nameView = nameView;
        this.detailView = detailView;
        this.typeView = typeView;
        this.photoView = photoView;
    }

    public void bind(CarType carType){
        // Brand and type are joined with no separator; String.format writes a null getter result
        // as "null".
        nameView.setText(String.format("%s%s", carType.getCarbrand(), carType.getCartype()));
        // Four fields are joined by slashes, and the last is followed by a fixed suffix. For
        // example, values A, B, C and 5 give "A/B/C/5" plus the suffix.
        String detail = String.format("%s/%s/%s/%s座", carType.getEmission(), carType.getAutotype(),carType.getCarriageName(),carType.getMaxpeople());
        detailView.setText(detail);
        // With a null group the label is left untouched, so a reused binder keeps the previous
        // car's group text and colour.
        if(carType.getCargroup() != null){
            int typeColor;
            // Four fixed group names each select their own colour resource; any other non-null
            // group falls through to green_500.
            if(carType.getCargroup().equals("经济型")){
                typeColor = R.color.pick_500;
            }else if(carType.getCargroup().equals("商务型")){
                typeColor = R.color.deep_purple_500;
            }else if(carType.getCargroup().equals("SUV")){
                typeColor = R.color.light_blue_500;
            }else if(carType.getCargroup().equals("豪华型")){
                typeColor = R.color.deep_orange_500;
            }else{
                typeColor = R.color.green_500;
            }
            typeView.setText(carType.getCargroup());
            // getColor resolves the colour resource id into an ARGB value before it is set as the
            // background.
            typeView.setBackgroundColor(typeView.getResources().getColor(typeColor));
        }
        // Picasso loads the photo asynchronously and sets it into photoView when it is ready.
        Picasso.with(photoView.getContext()).load(carType.getCartypephoto()).into(photoView);
    }
}
