package unnamed;

/**
 * Implementation of {@link DurationProvider} that returns a fixed amount of time.
 */
public final class FixedDuration implements DurationProvider {
    public final long durationMillis;

    /**
     * Returned as given on every call, with no range check. Zero and negative values pass through.
     */
    public FixedDuration(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public final long getDurationMillis() {
        return durationMillis;
    }
}
