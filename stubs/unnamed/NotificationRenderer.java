// Stands in for the wrapping of a call's streams (an invented name in a decompiled copy).
package unnamed;

public final class NotificationRenderer {
    private NotificationRenderer() {}

    public static SourceAdapter source(Source source) {
        return new SourceAdapter(source);
    }

    public static SinkAdapter sink(Sink sink) {
        return new SinkAdapter(sink);
    }

    /** A dimension in dp (headless, one dp is one unit). */
    public static float dimension(int value, int changed, androidx.compose.runtime.Composer composer) {
        return value;
    }
}
