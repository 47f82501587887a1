// Stands in for Play services measurement's flag defaults (an invented name in a decompiled copy).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MeasurementFlagDefaults {
    public static final List values = Collections.emptyList();

    private MeasurementFlagDefaults() {}
}
