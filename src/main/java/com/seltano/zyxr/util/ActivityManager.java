/*
 * A process-wide registry of activities: callers add and remove them, and finishAll calls finish
 * on each activity still registered.
 */
package com.seltano.zyxr.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的页面，退出时全部关闭
 */
public class ActivityManager {

    private static final ActivityManager instance = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return instance;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Only calls finish; an entry leaves the list only through remove, so every activity that is
     * added should also be removed.
     */
    public void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
    }
}
