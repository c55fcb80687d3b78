/*
 * Tells whether the time of day at construction is later than a given HH:mm start time, by parsing
 * both as HH:mm and comparing milliseconds.
 */
package com.seltano.zyxr.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间处理的类
 */

public class DateUtil {
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
    /**
     * Captured once when the instance is built, so CompareTime compares against construction time,
     * not call time.
     */
    private Date date = new Date(System.currentTimeMillis());

    public boolean CompareTime(String startTime) {

        Date date1;
        Date date2;
        long diff;
        String nowTime = simpleDateFormat.format(date);
        try {
            date1 = simpleDateFormat.parse(startTime);//开始时间
            // 当前时间
            date2 = simpleDateFormat.parse(nowTime);

            // 获取两个时间的时间差
            diff = date2.getTime() - date1.getTime();//当前时间 与 开始时间
            // Only hours and minutes count: a start of 08:30 with a captured 09:15 gives 45
            // minutes, so true; the same minute gives false.
            return diff > 0;


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
}
