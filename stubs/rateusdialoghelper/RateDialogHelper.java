// Replacement for the rating library (not served here): counts the app's sessions in SharedPreferences.
package rateusdialoghelper;

import android.content.Context;
import android.content.SharedPreferences;

public class RateDialogHelper {

    public static void onNewSession(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("rate_dialog_helper", Context.MODE_PRIVATE);
        preferences.edit().putInt("sessions", preferences.getInt("sessions", 0) + 1).apply();
    }
}
