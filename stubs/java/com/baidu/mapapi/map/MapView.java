// Stand-in for the Baidu map SDK's MapView (no registry serves the SDK). It is a real view, so a layout
// can hold it as <com.baidu.mapapi.map.MapView>; it draws no map tiles, but holds the BaiduMap that keeps
// what the app told it, and shows the view of an info window built from a view.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The screen calls this from its own onResume; the stand-in has nothing to do. */
    public void onResume() {
    }

    /** The screen calls this from its own onPause; the stand-in has nothing to do. */
    public void onPause() {
    }

    /** The screen calls this from its own onDestroy; the map forgets its overlays then. */
    public void onDestroy() {
        map.clear();
    }

    /** Puts the info window's view on top of the map, in place of any window shown before. */
    void showInfoView(View previous, View view) {
        if (previous != null) {
            removeView(previous);
        }
        if (view != null) {
            if (view.getParent() != null) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.CENTER));
        }
    }
}
