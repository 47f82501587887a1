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
}
