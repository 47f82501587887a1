/*
 * Converts a double duration between Kotlin duration units through their TimeUnit equivalents,
 * multiplying when the destination unit is finer and dividing when it is coarser.
 */
package unnamed;

public class UnitConverter {
    public static final double convertUnits(double duration, kotlin.time.DurationUnit sourceUnits, kotlin.time.DurationUnit destinationUnits) {
        sourceUnits.getClass();
        destinationUnits.getClass();
        long destinationInSource = kotlin.time.DurationUnitKt.toTimeUnit(destinationUnits).convert(1, kotlin.time.DurationUnitKt.toTimeUnit(sourceUnits));
        // Example: seconds to milliseconds gives 1000 here, so 2.5 becomes 2500. Milliseconds to
        // seconds truncates to 0, which sends the call to the division branch. Equal units give 1
        // and return the duration unchanged.
        if (destinationInSource > 0) {
            return ((double) destinationInSource) * duration;
        }
        long sourceInDestination = kotlin.time.DurationUnitKt.toTimeUnit(sourceUnits).convert(1, kotlin.time.DurationUnitKt.toTimeUnit(destinationUnits));
        // Example: 2500 milliseconds to seconds divides by 1000 and returns 2.5.
        return duration / ((double) sourceInDestination);
    }
}
