// Stands in for Play services measurement's host of components (an invented name in a decompiled copy).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementHost {
    public int componentCount;
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public final DiagnosticsLogger diagnostics;
    public ServiceLog logger;
    public FlagReader config;
    public ScionService analytics;

    public MeasurementHost(DiagnosticsLogger diagnostics) {
        this.diagnostics = diagnostics;
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireInitialized(Object component) {
        ensureInitialized(component);
    }

    public static class ServiceLog {
        public final ErrorLog errorLog;

        public ServiceLog(ErrorLog errorLog) {
            this.errorLog = errorLog;
        }
    }

    public interface ErrorLog {
        void log(String message);

        void logWithCause(Throwable cause, String message);
    }
}
