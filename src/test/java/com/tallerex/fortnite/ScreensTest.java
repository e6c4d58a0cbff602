/*
 * Robolectric tests that drive each screen in the JVM and check how it hands on to the next.
 * assertGoesOn checks a hand-off's end state: both window flags set, the expected activity started
 * and the screen finishing. tapGoesOn clicks a freshly built screen's root view before that check.
 * Delays run by advancing the main looper's clock with ShadowLooper, and finalScreenAtRateUs
 * records FinalActivity's texts this way for two tests.
 */
package com.tallerex.fortnite;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static void assertGoesOn(Activity screen, Class<?> next) {
        // Masking ignores any other window flags, and the equality needs both: with only
        // KEEP_SCREEN_ON set, the masked value is KEEP_SCREEN_ON alone and the check fails.
        assertEquals(FLAG_KEEP_SCREEN_ON | FLAG_FULLSCREEN,
                screen.getWindow().getAttributes().flags & (FLAG_KEEP_SCREEN_ON | FLAG_FULLSCREEN));
        // getNextStartedActivity takes the intent off the shadow's queue, so each started intent
        // can be checked only once.
        assertEquals(next.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    private static void tapGoesOn(Class<? extends Activity> screen, int root, Class<?> next) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Nothing may be started before the click, so the intent checked afterwards comes from the
        // tap.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(root).performClick();
        assertGoesOn(activity, next);
    }

    /** Runs FinalActivity's texts, noting the second at which each shows, up to the Rate Us dialog. */
    private static FinalActivity finalScreenAtRateUs() {
        long start = SystemClock.uptimeMillis();
        FinalActivity screen = Robolectric.buildActivity(FinalActivity.class).setup().get();
        TextView text = screen.findViewById(R.id.textView2);
        // The first text is already set during setup, before the watcher is attached, so it is
        // recorded by hand at second 0.
        List<String> shown = new ArrayList<>(Arrays.asList(text.getText() + " @0"));
        text.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                // Adding 500 ms before dividing by 1000 rounds to the nearest second: 6999 ms
                // becomes 7499 / 1000 = 7, and 7400 ms also becomes 7.
                shown.add(s + " @" + (SystemClock.uptimeMillis() - start + 500) / 1000);
                // Failing here means the dialog appeared before some text change, so the dialog
                // must come after the last text.
                assertNull(ShadowDialog.getLatestDialog());
            }
        });
        // Forty seconds of looper time runs every delayed post due by then, past the last text at
        // second 39.
        ShadowLooper.idleMainLooper(40, SECONDS);
        assertEquals(Arrays.asList("Connection To Server @0", "Download Assets Game @7", "Loading : Level 1 @15",
                "Reading Files... @22", "Importing Assets @31", "Error importing Data ! @39"), shown);
        return screen;
    }

    @Test
    public void launcherIsSplashWhichGoesOnToMainAfterSevenSecondsUnlessLeft() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.tallerex.fortnite");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // A second splash is destroyed before its delay ends, and at the end it must have started
        // nothing.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.pause().stop().destroy();
        // The 6900 ms and then 200 ms steps bracket the hand-off between 6.9 and 7.1 seconds after
        // setup.
        ShadowLooper.idleMainLooper(6900, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        assertGoesOn(splash, MainActivity.class);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void tapOnEachScreenGoesOnToTheNext() {
        tapGoesOn(MainActivity.class, R.id.activity_splash, LevelActivity.class);
        tapGoesOn(LevelActivity.class, R.id.activity_splash, ChooseActivity.class);
        tapGoesOn(ChooseActivity.class, R.id.activity_sp, FinalActivity.class);
    }

    @Test
    public void finalScreenCountsASessionAndShowsItsTextsThenRateUs() {
        FinalActivity screen = finalScreenAtRateUs();
        // One FinalActivity run adds one to the session count stored under the file and key that
        // RateDialogHelper.onNewSession writes.
        assertEquals(1, screen.getSharedPreferences("rate_dialog_helper", 0).getInt("sessions", 0));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate Us ", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void rateOpensTheStorePageAndClosesTheScreen() {
        FinalActivity screen = finalScreenAtRateUs();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.tallerex.fortnite", store.getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backClosesTheFinalScreenAndItsTimers() {
        ActivityController<FinalActivity> screen = Robolectric.buildActivity(FinalActivity.class).setup();
        screen.get().onBackPressed();
        assertTrue(screen.get().isFinishing());
        // Destroying the screen and then idling forty seconds checks that no delayed step shows
        // the dialog afterwards.
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper(40, SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
