// Stands in for a clock on SystemClock.elapsedRealtimeNanos (an invented name in a decompiled copy).
package unnamed;

public final class NanosTimeSource implements ElapsedTimeSource {
    @Override
    public kotlin.time.d markNow() {
        return new kotlin.time.d(android.os.SystemClock.elapsedRealtimeNanos());
    }
}
