// Stands in for Play services measurement's flag supplier (an invented name in a decompiled copy).
package unnamed;

public interface FlagSupplier {
    /** A flag's value; each flag overrides the one of these two that its callers read. */
    default Object get() {
        return getSamplePeriodMillis();
    }

    default Object getSamplePeriodMillis() {
        return get();
    }
}
