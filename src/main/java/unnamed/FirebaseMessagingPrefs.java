/*
 * Opens the "com.google.firebase.messaging" SharedPreferences file in private mode (0), preferring
 * the application context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class FirebaseMessagingPrefs {
    private FirebaseMessagingPrefs() {
    }

    public static SharedPreferences getPrefs(Context context) {
        Context applicationContext;
        // When getApplicationContext returns null, the given context is used instead.
        if (((applicationContext = context.getApplicationContext()) != null)) {
            context = applicationContext;
        }
        return context.getSharedPreferences("com.google.firebase.messaging", 0);
    }
}
