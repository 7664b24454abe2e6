/*
 * Robolectric tests of the Settings screen, opened as a user opens it. MainActivity's menu item is
 * clicked, and the intent it starts is used to build Settings. The main field keeps that
 * MainActivity, so a test can pause and resume it after saving and check which papers it hides.
 * Checkboxes CB1 to CB30 are found by name, the same way as the paper buttons.
 */
package com.galririx.allspainnewspapers;

import static com.galririx.allspainnewspapers.MainActivityTest.paper;
import static com.galririx.allspainnewspapers.MainActivityTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Set by openSettings, so that method must run before a test uses main.
     */
    private ActivityController<MainActivity> main;

    /** Opens Settings as the user does: from MainActivity's menu. */
    private Settings openSettings() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(main.get()).clickMenuItem(R.id.action_settings);
        return Robolectric.buildActivity(Settings.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
    }

    /**
     * Uses the same lookup by name as MainActivityTest.paper.
     */
    private static CheckBox box(Settings settings, int n) {
        return (CheckBox) settings.findViewById(settings.getResources()
                .getIdentifier("CB" + n, "id", settings.getPackageName()));
    }

    @Test
    public void boxesShowTheStoredChoice() {
        // CB1 has no stored value and must still show checked, so a missing key means chosen.
        prefs().edit().putBoolean("CB2", false).putBoolean("CB3", true).commit();
        Settings settings = openSettings();
        assertTrue(box(settings, 1).isChecked());
        assertFalse(box(settings, 2).isChecked());
        assertTrue(box(settings, 3).isChecked());
    }

    @Test
    public void saveStoresEveryBoxClosesAndMainHidesUnchecked() {
        Settings settings = openSettings();
        // Each click toggles a box that starts checked, so boxes 4 and 7 end up unchecked.
        box(settings, 4).performClick();
        box(settings, 7).performClick();
        ViewGroup root = (ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        // The save button is found by position as the last child of the layout root. A view added
        // after it would take this click.
        root.getChildAt(root.getChildCount() - 1).performClick();

        assertTrue(settings.isFinishing());
        // Saving writes all thirty keys, not only the ones that changed.
        assertEquals(30, prefs().getAll().size());
        for (int n = 1; n <= 30; n++) {
            // The read defaults to true, so a missing key alone would pass; the size check above
            // rules that out.
            assertEquals("CB" + n, n != 4 && n != 7, prefs().getBoolean("CB" + n, true));
        }
        // Pausing and resuming the same MainActivity stands in for returning to it after Settings
        // finishes.
        main.pause().resume();
        assertEquals(View.GONE, paper(main.get(), 4).getVisibility());
        assertEquals(View.GONE, paper(main.get(), 7).getVisibility());
        assertEquals(View.VISIBLE, paper(main.get(), 5).getVisibility());
    }

    @Test
    public void homeClosesWithoutStoring() {
        Settings settings = openSettings();
        box(settings, 1).performClick();
        // Leaving by home after a change must discard it, so the store stays empty.
        settings.findViewById(R.id.home).performClick();
        assertTrue(settings.isFinishing());
        assertTrue(prefs().getAll().isEmpty());
    }
}
