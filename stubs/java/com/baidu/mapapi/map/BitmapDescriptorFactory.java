// Stand-in for the Baidu map SDK's BitmapDescriptorFactory (no registry serves the SDK): makes marker and
// info-window pictures from a drawable resource or a view.
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /**
     * Ignores the resource id and keeps no picture, unlike the SDK, which loads the drawable as
     * the image.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null);
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(view);
    }
}
