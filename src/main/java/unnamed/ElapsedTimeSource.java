/*
 * Single-method interface, markNow, with a Companion constant set to
 * ElapsedTimeSourceCompanion.INSTANCE.
 */
package unnamed;

public interface ElapsedTimeSource {
    ElapsedTimeSourceCompanion Companion = ElapsedTimeSourceCompanion.INSTANCE;

    kotlin.time.d markNow();
}
