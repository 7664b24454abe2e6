/*
 * Runs a single Robolectric test. It turns the launch intent's class name into an activity class,
 * builds that activity through setup and lets queued main-thread work finish. It then prints the
 * title and the content description of each visible IM button.
 */
package com.galririx.allspainnewspapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: `mvn test -Dtest=StartApp` opens the activity that the manifest's
 * MAIN/LAUNCHER intent names, under Robolectric, and prints which screen opened and which paper
 * buttons show.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when no activity is declared as launcher, which
        // would fail on the next line.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        // Runs posted tasks, such as the interstitial stub's load callback, before anything is
        // printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Opened " + screen.getSimpleName() + ": " + activity.getTitle());
        for (int i = 1; i <= 30; i++) {
            View button = activity.findViewById(
                    context.getResources().getIdentifier("IM" + i, "id", context.getPackageName()));
            // A paper stored as unchosen is GONE and is left out. The launched screen must hold
            // all thirty ids, or button is null here.
            if (button.getVisibility() == View.VISIBLE) {
                System.out.println("  IM" + i + ": " + button.getContentDescription());
            }
        }
    }
}
