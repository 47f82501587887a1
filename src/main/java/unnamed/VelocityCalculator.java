/*
 * Computes a packed x/y velocity from the held 2D tracker, passing each axis tracker the matching
 * component of a packed maximum velocity.
 */
package unnamed;

public final class VelocityCalculator {

    public final VelocityTracker2D tracker = new VelocityTracker2D();

    public final long computeMaxVelocity(long maximumVelocitySp) {
        VelocityTracker2D tracker = this.tracker;
        // Both components must be strictly greater than zero. A zero, negative or NaN component
        // fails the comparison and triggers the illegal argument check.
        if (!(PackedVelocity.getX(maximumVelocitySp) > 0.0F) || !(PackedVelocity.getY(maximumVelocitySp) > 0.0F)) {
            Checks.throwIllegalArgument("maximumVelocity should be a positive value. You specified="
                    + PackedVelocity.asString(maximumVelocitySp));
        }
        return JsonConverter.packFloats(tracker.xTracker.calculateVelocity(PackedVelocity.getX(maximumVelocitySp)),
                tracker.yTracker.calculateVelocity(PackedVelocity.getY(maximumVelocitySp)));
    }
}
