// Stands in for Flogger's LogData (an invented name in a decompiled copy).
package unnamed;

public class LogEntry {
    public final long timestampNanos;
    public final LogSite logSite;

    public LogEntry(long timestampNanos, LogSite logSite) {
        this.timestampNanos = timestampNanos;
        this.logSite = logSite;
    }
}
