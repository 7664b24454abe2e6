/*
 * Robolectric tests of the main screen. Each test drives MainActivity through its lifecycle and
 * then checks what it shows, which activity it starts and what it logs. The prefs helper gives the
 * default shared preferences, where choices are kept under keys CB1 to CB30. The paper helper
 * finds buttons IM1 to IM30. The logs helper collects ShadowLog messages for one tag, which is how
 * the ad and analytics stubs are observed. Robolectric resets the preferences and the log between
 * tests, so each test starts with no stored choice.
 */
package com.galririx.allspainnewspapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The tests write choices here before an activity reads them.
     */
    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * The id is looked up by name so that tests can loop over numbers. getIdentifier gives 0 for a
     * name with no id, so n must stay within 1 to 30.
     */
    static ImageButton paper(MainActivity activity, int n) {
        return (ImageButton) activity.findViewById(activity.getResources()
                .getIdentifier("IM" + n, "id", activity.getPackageName()));
    }

    /**
     * Only the message text is kept, in logging order, so a test can compare the whole sequence at
     * once.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startShowsToolbarAndThirtyPapers() {
        // setupActivity runs create, start and resume, so the screen is in the state a user first
        // sees.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.app_bar_layout);
        // The title must appear on the support action bar and also on the toolbar view itself.
        assertEquals("Spanish Newspapers", activity.getSupportActionBar().getTitle());
        assertEquals("Spanish Newspapers", toolbar.getTitle());
        // With nothing stored, every paper counts as chosen, so all thirty buttons must be visible
        // and have an image.
        for (int n = 1; n <= 30; n++) {
            assertEquals(View.VISIBLE, paper(activity, n).getVisibility());
            assertNotNull(paper(activity, n).getDrawable());
        }
    }

    @Test
    public void storedFalseHidesOnlyThatPaperAndResumeReadsAgain() {
        // The value is stored before the activity is built, so paper 5 is already unchosen when
        // onCreate runs.
        prefs().edit().putBoolean("CB5", false).commit();
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(View.GONE, paper(activity, 5).getVisibility());
        // Checking neighbours 4 and 6 catches an off-by-one between the CB and IM numbers.
        assertEquals(View.VISIBLE, paper(activity, 4).getVisibility());
        assertEquals(View.VISIBLE, paper(activity, 6).getVisibility());

        prefs().edit().putBoolean("CB5", true).commit();
        // The activity is paused and resumed, not recreated. Paper 5 reappears only if the choices
        // are read again on resume, not just in onCreate.
        controller.pause().resume();
        assertEquals(View.VISIBLE, paper(activity, 5).getVisibility());
    }

    @Test
    public void tapOpensThePaperInsideTheApp() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        paper(activity, 3).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, or gives null if nothing
        // was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://www.elmundo.es/", intent.getStringExtra("url"));
        assertEquals("El Mundo", intent.getStringExtra("name"));

        // The same intent is handed to WebViewActivity, so the extras MainActivity sets must be
        // the ones WebViewActivity reads.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The WebView is the whole content, so it is the first child of the content frame.
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        // Robolectric's WebView fetches nothing; the shadow only records the last URL.
        assertEquals("http://www.elmundo.es/", shadowOf(webView).getLastLoadedUrl());
        assertNotNull(shadowOf(webView).getWebViewClient());
        assertEquals("El Mundo", web.getSupportActionBar().getTitle());
    }

    @Test
    public void everyButtonOpensThePaperItShows() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (int n = 1; n <= 30; n++) {
            // Each click's intent is consumed before the next click. A button that starts nothing
            // therefore gives null, not an intent left over from the previous button.
            paper(activity, n).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertNotNull("IM" + n + " opens nothing", intent);
            // A button's content description must equal the name extra, so every button opens the
            // paper it is labelled with.
            assertEquals(paper(activity, n).getContentDescription(), intent.getStringExtra("name"));
            assertNotNull(intent.getStringExtra("url"));
        }
    }

    @Test
    public void menuSettingsOpensSettings() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(Settings.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerLoadsAndInterstitialShowsOnceLoaded() {
        Robolectric.setupActivity(MainActivity.class);
        // Posted main-thread tasks are drained, so the interstitial stub's load callback has run
        // before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The order holds because the banner stub logs at once, while the interstitial is shown
        // only after its load callback.
        assertEquals(List.of("banner loaded", "interstitial shown"), logs("Ads"));
    }

    @Test
    public void analyticsSendsOneEventPerCreateAndTracksStartStop() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        // Exactly three entries are expected. A second send would mean the event also goes out on
        // start or resume.
        controller.pause().stop();
        List<String> analytics = logs("Analytics");
        assertEquals(3, analytics.size());
        // Only the start is fixed. The stub's map prints fields in insertion order, so category
        // and action come first and the label is left open.
        assertTrue(analytics.get(0).startsWith("send {category=TrackEventTest, action=button_pressed"));
        assertEquals("activityStart MainActivity", analytics.get(1));
        assertEquals("activityStop MainActivity", analytics.get(2));
    }
}
