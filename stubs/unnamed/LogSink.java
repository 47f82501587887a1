// Stands in for Flogger's LoggerBackend and MoEngage's log adapter (a sink that takes log records) (an invented name in a decompiled copy).
package unnamed;

import java.util.List;

public interface LogSink {
    void log(int level, String tag, String category, String message, List extras, Throwable throwable);

    boolean isLoggable(int level);
}
