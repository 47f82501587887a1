/*
 * Returns the current wall-clock time as a Kotlin Instant built from System.currentTimeMillis, so
 * precision is milliseconds and the value follows changes to the system clock.
 */
package unnamed;

import kotlin.time.Instant;

public final class SystemTimeSource implements InstantProvider {
    @Override
    public final Instant currentTime() {
        Instant.Companion companion = Instant.Companion;
        long currentTimeMillis = System.currentTimeMillis();
        return companion.fromEpochMilliseconds(currentTimeMillis);
    }
}
