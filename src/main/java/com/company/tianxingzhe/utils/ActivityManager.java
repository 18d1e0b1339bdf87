/*
 * A process-wide singleton list of activities that other code adds to and removes from;
 * finishAllActivityBeside finishes every listed activity whose class is not the given one.
 */
package com.company.tianxingzhe.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so that all but one can be finished together.
 */
public class ActivityManager {
    private static final ActivityManager instance = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getAppInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivityBeside(Class<?> cls) {
        // Looping over a copy lets finish() lead to removeActivity on the live list without
        // breaking the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class match, so subclasses of cls are finished too.
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }
}
