// Stand-in for the Baidu location SDK's LocationClient, the positioning device (no registry serves the
// SDK). Once started it reports to its registered listeners, on the main thread, the position this
// machine's settings name, read when start() is called from Java system properties:
//   baidu.location          "latitude,longitude" in degrees; with none set, nothing is ever reported;
//   baidu.location.city     the city, reported only when the option asks for an address;
//   baidu.location.address  the address, likewise;
//   baidu.location.radius   the accuracy in metres (0 when not set).
// With a scan span of 1000 ms or more it reports again every span until stopped, as the device would.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private BDLocation fix;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            deliver();
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        fix = readFix(option.needAddress);
        if (fix != null) {
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private void deliver() {
        if (!started) {
            return;
        }
        for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
            listener.onReceiveLocation(fix);
        }
        if (started && option.scanSpan >= 1000) {
            handler.postDelayed(report, option.scanSpan);
        }
    }

    /** The position the settings give, or null when none is set or it can't be read. */
    private static BDLocation readFix(boolean needAddress) {
        String where = System.getProperty("baidu.location");
        if (where == null) {
            return null;
        }
        String[] parts = where.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            double latitude = Double.parseDouble(parts[0].trim());
            double longitude = Double.parseDouble(parts[1].trim());
            float radius = Float.parseFloat(System.getProperty("baidu.location.radius", "0"));
            String city = needAddress ? System.getProperty("baidu.location.city") : null;
            String address = needAddress ? System.getProperty("baidu.location.address") : null;
            return new BDLocation(latitude, longitude, radius, city, address);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
