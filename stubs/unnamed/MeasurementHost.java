// Stands in for Play services measurement's host of components (an invented name in a decompiled copy).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementHost {
    public int componentCount;
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public final DiagnosticsLogger diagnostics;

    public MeasurementHost(DiagnosticsLogger diagnostics) {
        this.diagnostics = diagnostics;
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
