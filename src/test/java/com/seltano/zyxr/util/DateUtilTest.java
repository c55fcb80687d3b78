package com.seltano.zyxr.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;

public class DateUtilTest {

    @Test
    public void onlyAnEarlierMinuteThanTheCreationTimeCounts() throws Exception {
        DateUtil util = new DateUtil();
        // The creation time is fixed at 09:30 so that the result does not depend on the clock.
        Field date = DateUtil.class.getDeclaredField("date");
        date.setAccessible(true);
        date.set(util, new SimpleDateFormat("HH:mm").parse("09:30"));
        assertTrue(util.CompareTime("09:00"));
        assertFalse(util.CompareTime("09:30"));
        assertFalse(util.CompareTime("10:00"));
        assertFalse(util.CompareTime("九点"));
    }
}
