/*
 * Singleton supplier that returns the Long flag measurement.monitoring.sample_period_millis, with
 * a default of 86400000 ms, which is 24 hours.
 */
package unnamed;

import java.util.List;

public final class MonitoringSamplePeriodFlag implements FlagSupplier {
    public static final MonitoringSamplePeriodFlag INSTANCE = new MonitoringSamplePeriodFlag();

    private MonitoringSamplePeriodFlag() {
    }

    @Override
    public final Object getSamplePeriodMillis() {
        List flags = Flags.ALL;
        MonitoringFlags.SUPPLIER.get();
        // The flag object is created through FlagFactory on every call, and its current value is
        // read through get.
        Long value = (Long) FlagFactory.INSTANCE.create(29, "measurement.monitoring.sample_period_millis", 86400000L).get();
        return value;
    }
}
