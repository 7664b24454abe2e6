// Stand-in for the analytics service's tracker: no analytics server is contacted; hits and
// activity starts and stops are logged.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EasyTracker {

    private static EasyTracker instance;

    /**
     * The context is ignored here, while the library's tracker reads its settings through it.
     */
    public static synchronized EasyTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EasyTracker();
        }
        return instance;
    }

    public void send(Map<String, String> hit) {
        Log.i("Analytics", "send " + hit);
    }

    public void activityStart(Activity activity) {
        Log.i("Analytics", "activityStart " + activity.getClass().getSimpleName());
    }

    public void activityStop(Activity activity) {
        Log.i("Analytics", "activityStop " + activity.getClass().getSimpleName());
    }
}
