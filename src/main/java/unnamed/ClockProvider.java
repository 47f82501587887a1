/*
 * Picks one shared elapsed-time source when the class loads: nanosecond-based if the platform call
 * works, otherwise millisecond-based.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ClockProvider {

    static {
        Object obj;

        try {
            // Called only to probe support; any Throwable here selects the millisecond source
            // instead.
            SystemClock.elapsedRealtimeNanos();
            obj = new NanosTimeSource();
        } catch (Throwable unused) {
            SystemClock.elapsedRealtime();
            obj = new MillisTimeSource();
        }
        clock = (ElapsedTimeSource) obj;
    }

    public static final ElapsedTimeSource clock;
}
