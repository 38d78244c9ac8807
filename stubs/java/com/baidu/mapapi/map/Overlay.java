// Stand-in for the Baidu map SDK's Overlay (no registry serves the SDK): a thing drawn on the map,
// which can be taken off again.
package com.baidu.mapapi.map;

public abstract class Overlay {
    final BaiduMap map;
    boolean removed;

    Overlay(BaiduMap map) {
        this.map = map;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            map.remove(this);
        }
    }

    public boolean isRemoved() {
        return removed;
    }
}
