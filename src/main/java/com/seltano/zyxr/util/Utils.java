/*
 * Network and number-format helpers: the device's IPv4 address, read from Wi-Fi first and
 * otherwise from the network interfaces, and a mobile-number pattern check.
 */
package com.seltano.zyxr.util;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class Utils {

    /**
     * 本机 IPv4 地址：先取 WiFi 的，没有时取第一个非回环网卡地址，都没有返回 ""
     */
    public static String getIPAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // getIpAddress returns 0 when there is no Wi-Fi address, which leads to the interface scan
        // below.
        int ip = wifiManager.getConnectionInfo().getIpAddress();
        if (ip != 0) {
            // The int holds the address lowest byte first; 0x0101A8C0 gives 192.168.1.1. Masking
            // with 0xFF clears the sign bits that >> copies in.
            return (ip & 0xFF) + "." + (ip >> 8 & 0xFF) + "." + (ip >> 16 & 0xFF) + "." + (ip >> 24 & 0xFF);
        }
        try {
            // Returns the first non-loopback IPv4 address in enumeration order; an interface that
            // is down is not skipped.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            FLog.e(e.toString());
        }
        return "";
    }

    /**
     * 11 位，1 开头，第二位 3-9
     */
    public static boolean isMobileNO(String mobile) {
        // 13812341234 matches; 12812341234 fails on its second digit, and a 10-digit number fails
        // on length; null throws.
        return mobile.matches("1[3-9]\\d{9}");
    }
}
