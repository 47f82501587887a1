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
    public EventLog log;
    public FlagReader flags;
    public AppSettings settings;
    public final TimeSource clock = new TimeSource();
    /** The thread components are called on, once the host has one. */
    public volatile Thread worker;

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

    public static void requireLog(EventLog log) {
        ensureInitialized(log);
    }

    public static void requireSettings(AppSettings settings) {
        ensureInitialized(settings);
    }

    /** Ready once every component counted has initialized. */
    public boolean isReady() {
        return initializedComponents.get() == componentCount;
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
