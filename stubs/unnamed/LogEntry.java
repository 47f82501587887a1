// Stands in for Flogger's LogData and MoEngage's debug log entry, which decompiled copies both call LogEntry (an invented name).
package unnamed;

public class LogEntry {
    public final long timestampNanos;
    public final LogSite logSite;
    /** MoEngage's entry: its type, time and the message with its data. */
    public final String logType;
    public final String time;
    public final LakeData lakeData;

    public LogEntry(long timestampNanos, LogSite logSite) {
        this.timestampNanos = timestampNanos;
        this.logSite = logSite;
        this.logType = null;
        this.time = null;
        this.lakeData = null;
    }

    public LogEntry(String logType, String time, LakeData lakeData) {
        this.timestampNanos = 0L;
        this.logSite = null;
        this.logType = logType;
        this.time = time;
        this.lakeData = lakeData;
    }
}
