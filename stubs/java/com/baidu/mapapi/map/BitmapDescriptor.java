// Stand-in for the Baidu map SDK's BitmapDescriptor (no registry serves the SDK): the picture of a marker
// or an info window, as a drawable resource or a view.
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptor {
    final int resourceId;
    final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }

    public int getResourceId() {
        return resourceId;
    }
}
