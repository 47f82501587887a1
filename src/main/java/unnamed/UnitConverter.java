package unnamed;

public class UnitConverter {
    public static final double convertUnits(double duration, TimeUnits sourceUnits, TimeUnits destinationUnits) {
        sourceUnits.getClass();
        destinationUnits.getClass();
        // This is the number of destination units in one source unit. It truncates to 0 when the
        // destination is coarser; for example, seconds to minutes gives 0.
        long destinationInSource = destinationUnits.timeUnit.convert(1, sourceUnits.timeUnit);
        if (destinationInSource > 0) {
            return ((double) destinationInSource) * duration;
        }
        // In that case divide by the reverse factor instead. For example, 90 seconds becomes 90/60
        // = 1.5 minutes.
        long sourceInDestination = sourceUnits.timeUnit.convert(1, destinationUnits.timeUnit);
        return duration / ((double) sourceInDestination);
    }
}
