/*
 * Each method sends the message to Android's Log at the matching level under Config.TAG, but only
 * while Config.printLog is true; otherwise the message is dropped.
 */
package com.seltano.zyxr.util;

import android.util.Log;

public class FLog {

	public static void d(String msg) {
		if (Config.printLog) {
			Log.d(Config.TAG, msg);
		}
	}

	public static void i(String msg) {
		if (Config.printLog) {
			Log.i(Config.TAG, msg);
		}
	}

	public static void e(String msg) {
		if (Config.printLog) {
			Log.e(Config.TAG, msg);
		}
	}

	public static void v(String msg) {
		if (Config.printLog) {
			Log.v(Config.TAG, msg);
		}
	}

	public static void w(String msg) {
		if (Config.printLog) {
			Log.w(Config.TAG, msg);
		}
	}
}
