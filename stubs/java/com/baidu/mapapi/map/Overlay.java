// Stand-in for the Baidu map SDK's Overlay (no registry serves the SDK): a thing drawn on the map.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
