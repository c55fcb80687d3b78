/*
 * Checks that FLog writes to Log under Config.TAG at the level of each method, and writes nothing
 * while Config.printLog is false.
 */
package com.seltano.zyxr.util;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FLogTest {

    @Test
    public void writesUnderTheTagOnlyWhenPrintingIsOn() {
        Config.printLog = false;
        FLog.e("hidden");
        Config.printLog = true;
        FLog.d("d");
        FLog.i("i");
        FLog.e("e");
        FLog.v("v");
        FLog.w("w");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(Config.TAG);
        assertEquals(5, logs.size());
        // Calls are recorded in order, so index i pairs a level with the i-th letter of "dievw".
        // For example, i = 3 gives VERBOSE and "v". The hidden call, if logged, would make the
        // count 6.
        int[] types = {Log.DEBUG, Log.INFO, Log.ERROR, Log.VERBOSE, Log.WARN};
        for (int i = 0; i < 5; i++) {
            assertEquals(types[i], logs.get(i).type);
            assertEquals("dievw".substring(i, i + 1), logs.get(i).msg);
        }
    }
}
