/*
 * Stands in for the Baidu location SDK (com.baidu.location, not served): the device's position comes from a setting, not from GPS or a location host. start() and requestLocation() give one fix (coalesced) to the registered listeners on the main thread, while started. The fix is read from the SharedPreferences "device_location" of the app (keys latitude, longitude as strings, city, province, district, street, address; names in the form the location service gives them, e.g. city 上海市, district 浦东新区), else from the system properties device.latitude, device.longitude, device.city, device.province, device.district, device.street, device.address. Without a setting the fix fails (TypeServerError, no coordinates, no city), as on a device that finds no position.
 */
package com.baidu.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    public static final String PREFS = "device_location";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private boolean pending;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The option is stored but never read, so the mode, coordinate type and address flag change
     * nothing.
     */
    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Only 0 or 1 is ever returned; the real client also returns 2 when no listener is registered
     * and 6 when asked too often.
     */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        if (!pending) {
            pending = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    pending = false;
                    if (!started) {
                        return;
                    }
                    BDLocation location = readSetting();
                    for (Object listener : new ArrayList<>(listeners)) {
                        if (listener instanceof BDAbstractLocationListener) {
                            ((BDAbstractLocationListener) listener).onReceiveLocation(location);
                        } else {
                            ((BDLocationListener) listener).onReceiveLocation(location);
                        }
                    }
                }
            });
        }
        return 0;
    }

    private BDLocation readSetting() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String latitude = value(prefs, "latitude");
        String longitude = value(prefs, "longitude");
        BDLocation location = new BDLocation();
        if (latitude == null || longitude == null) {
            return location;
        }
        location.setLatitude(Double.parseDouble(latitude));
        location.setLongitude(Double.parseDouble(longitude));
        location.setLocType(BDLocation.TypeGpsLocation);
        location.setRadius(10f);
        location.setProvince(value(prefs, "province"));
        location.setCity(value(prefs, "city"));
        location.setDistrict(value(prefs, "district"));
        location.setStreet(value(prefs, "street"));
        location.setAddrStr(value(prefs, "address"));
        return location;
    }

    private static String value(SharedPreferences prefs, String key) {
        String value = prefs.getString(key, null);
        return value != null ? value : System.getProperty("device." + key);
    }
}
