// Stand-in for the hpplay (Lebo) casting SDK (subset): browses the devices of the setting zyxr.lelink.devices (comma-separated names).
package com.hpplay.sdk.source.api;

import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class LelinkSourceSDK {
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();
    private final List<LelinkServiceInfo> connected = new ArrayList<>();
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private boolean browsing;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    /**
     * Reports the found devices once, on the main thread, unless stopBrowse comes first.
     */
    public void startBrowse() {
        browsing = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!browsing) {
                    return;
                }
                List<LelinkServiceInfo> found = new ArrayList<>();
                // Devices come from this system property in this stub, unlike the real SDK, which
                // discovers receivers on the local network.
                String names = System.getProperty("zyxr.lelink.devices", "");
                for (String name : names.split(",")) {
                    if (!name.isEmpty()) {
                        found.add(new LelinkServiceInfo(name));
                    }
                }
                browseListener.onBrowse(1, found);
            }
        });
    }

    public void stopBrowse() {
        browsing = false;
    }

    public void connect(LelinkServiceInfo info) {
        connected.add(info);
        connectListener.onConnect(info, 1);
    }

    public void disConnect(LelinkServiceInfo info) {
        connected.remove(info);
        connectListener.onDisconnect(info, 0, 0);
    }

    public List<LelinkServiceInfo> getConnectInfos() {
        return new ArrayList<>(connected);
    }
}
