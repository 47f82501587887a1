/*
 * Writes a logging failure to standard error as one line: the entry's timestamp, its formatted log
 * site, and the status message.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LogFormatter {
  public final LogSink backend;

  public LogFormatter(LogSink backend) {
    this.backend = backend;
  }

  public static void printError(String statusMessage, LogEntry logData) {
    StringBuilder out = new StringBuilder();
    // The entry stores nanoseconds; dividing by 1,000,000 gives the milliseconds that Date
    // expects.
    out.append(
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .format(new Date(logData.timestampNanos / 1_000_000L)));
    out.append(": logging error [");
    LogSite logSite = logData.logSite;
    if (logSite != null) {
      LogSiteFormatter.appendLogSite(1, logSite, out);
      out.append("]: ").append(statusMessage);
      System.err.println(out);
      System.err.flush();
      return;
    }
    // Without a log site, nothing is printed and the call fails instead.
    StateChecks.fail("cannot request log site information prior to postProcess()");
  }
}
