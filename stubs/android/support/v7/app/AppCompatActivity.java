// Replacement for the support library's AppCompatActivity (not served here): hands on to android.app.Activity.
package android.support.v7.app;

/**
 * Unlike the support class, no Theme.AppCompat theme is required.
 */
public class AppCompatActivity extends android.app.Activity {
}
