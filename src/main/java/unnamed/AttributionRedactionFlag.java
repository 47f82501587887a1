/*
 * Singleton supplier that returns the Boolean flag
 * "measurement.rb.attribution.enable_trigger_redaction", read from FlagRegistry with the arguments
 * 7 and true, after first touching the redaction flag supplier.
 */
package unnamed;

import java.util.List;

public final class AttributionRedactionFlag implements FlagSupplier {
    public static final AttributionRedactionFlag INSTANCE = new AttributionRedactionFlag();

    private AttributionRedactionFlag() {}

    @Override
    public final Object get() {
        List defaults = MeasurementFlagDefaults.values;
        RedactionFlags.supplier.get().getClass();
        Boolean enabled = (Boolean) FlagRegistry.instance
                .create("measurement.rb.attribution.enable_trigger_redaction", 7, true).get();
        enabled.booleanValue();
        return enabled;
    }
}
