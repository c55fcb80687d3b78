/*
 * Adapts the Baidu location callback to MyLocationListener, forwarding each received location to
 * the single listener set through getLocationListener.
 */
package com.seltano.zyxr.service;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

/**
 * 定位结果转给 MyLocationListener
 */
public class MyBDAbstractLocationListener extends BDAbstractLocationListener {

    private MyLocationListener locationListener;

    public interface MyLocationListener {
        void SuccessAddress(BDLocation location);
    }

    /**
     * Stores the listener and replaces any earlier one; until it is set, received locations are
     * dropped.
     */
    public void getLocationListener(MyLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (locationListener != null) {
            locationListener.SuccessAddress(location);
        }
    }
}
