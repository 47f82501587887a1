// Stands in for a clock on SystemClock.elapsedRealtime (an invented name in a decompiled copy).
package unnamed;

public final class MillisTimeSource implements ElapsedTimeSource {
    @Override
    public kotlin.time.d markNow() {
        return new kotlin.time.d(android.os.SystemClock.elapsedRealtime() * 1000000L);
    }
}
