// Stand-in for InfiniteIndicator's BaseSliderView (no registry serves InfiniteIndicator): one slide of
// the InfiniteIndicatorLayout, with the image address it shows, how the image is fitted, a bundle for
// the caller's own data, and the listener told when the slide is tapped.
package cn.lightsky.infiniteindicator.slideview;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public abstract class BaseSliderView {

    /** How a slide's image is fitted to the slide. */
    public enum ScaleType {
        CenterCrop, CenterInside, Fit
    }

    /** Told when a slide is tapped. */
    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    private final Context context;
    private final Bundle bundle = new Bundle();
    private String url;
    private ScaleType scaleType = ScaleType.Fit;
    private OnSliderClickListener listener;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public BaseSliderView setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        this.listener = listener;
        return this;
    }

    /** The slide's view, made once by the layout that shows it. */
    public abstract View getView();

    /** Makes a tap on the view reach the listener, and loads the image into the image view. */
    protected void bindEventAndShow(View view, ImageView target) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSliderClick(BaseSliderView.this);
                }
            }
        });
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RequestCreator request = Picasso.with(context).load(url);
        switch (scaleType) {
            case CenterCrop:
                request.fit().centerCrop();
                break;
            case CenterInside:
                request.fit().centerInside();
                break;
            default:
                request.fit();
                break;
        }
        request.into(target);
    }
}
