package unnamed;

import android.os.Build;

/**
 * Evaluated once at class load, from the running device's SDK level.
 */
public abstract class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE from API 31 on, no extra flag before that
    public static final int mutableFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
