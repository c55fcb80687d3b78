/*
 * Runs once per process at startup and publishes the application context and a single
 * LocationService in static fields for the rest of the app to reach.
 */
package com.seltano.zyxr.application;

import android.app.Application;
import android.content.Context;

import com.seltano.zyxr.service.LocationService;

public class NewApplication extends Application {

    public static Context context;
    public static LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        locationService = new LocationService(getApplicationContext());
    }
}
