/*
 * Walks the app screen by screen and prints what each one shows. Each pass builds the activity the
 * current intent names and advances the looper a second at a time for up to 60 seconds, printing
 * text changes. It then presses Rate if a dialog appeared, or taps the screen if nothing was
 * started, and takes the started intent as the next one.
 */
package com.tallerex.fortnite;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

// The start (see README): walks the app from its launch intent as a user does.
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // An intent without a component, such as the view intent that Rate starts, ends the walk.
        while (intent.getComponent() != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            TextView text = screen.findViewById(R.id.textView2);
            String shown = "";
            for (int s = 0; s < 60 && shadowOf(screen).peekNextStartedActivity() == null
                    && ShadowDialog.getLatestDialog() == null; s++) {
                // Screens without textView2 give null and print nothing, and a text prints only
                // when it differs from the last one printed.
                if (text != null && !shown.equals(text.getText().toString())) {
                    System.out.println("  shows: " + (shown = text.getText().toString()));
                }
                ShadowLooper.idleMainLooper(1, SECONDS);
            }
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            if (dialog != null) {
                System.out.println("  shows: " + text.getText() + "\nDialog: " + shadowOf(dialog).getTitle() + "- pressing Rate");
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                ShadowLooper.idleMainLooper();
            } else if (shadowOf(screen).peekNextStartedActivity() == null) {
                System.out.println("  tapping the screen");
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).performClick();
            }
            intent = shadowOf(screen).getNextStartedActivity();
        }
        System.out.println("Rate opens: " + intent.getAction() + " " + intent.getData());
    }
}
