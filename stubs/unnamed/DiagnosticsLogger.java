// Stands in for Play services measurement's log with its error channel (an invented name in a decompiled copy).
package unnamed;

public class DiagnosticsLogger {
    public final Channel errorChannel;

    public DiagnosticsLogger(Channel errorChannel) {
        this.errorChannel = errorChannel;
    }

    public interface Channel {
        void log(String name, String message);
    }
}
