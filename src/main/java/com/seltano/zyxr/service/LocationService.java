/*
 * Wraps a single Baidu LocationClient. Listeners are registered on it, options are applied with
 * setLocationOption, and start and stop check isStarted, so repeated calls do nothing extra.
 */
package com.seltano.zyxr.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位
 */
public class LocationService {

    private LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context);
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    /**
     * 需要地址（省、市、区）
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // Returns a fresh option object that has no effect until it is passed to
        // setLocationOption.
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        return option;
    }

    public void setLocationOption(LocationClientOption option) {
        client.setLocOption(option);
    }

    public void start() {
        // A client that is already running is not started a second time.
        if (!client.isStarted()) {
            client.start();
        }
    }

    public void stop() {
        if (client.isStarted()) {
            client.stop();
        }
    }
}
