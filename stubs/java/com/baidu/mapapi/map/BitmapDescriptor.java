// Stand-in for the Baidu map SDK's BitmapDescriptor (no registry serves the SDK): the picture of a marker
// or an info window. The stand-in draws no marker, so it keeps only an info window's view.
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptor {
    final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }
}
