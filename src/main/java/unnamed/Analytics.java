package unnamed;

import java.util.List;
import java.util.Map;

public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    private Analytics() {}

    /**
     * A null map throws NullPointerException before anything is dispatched.
     */
    public static void track$default(Map map) {
        map.getClass();
        AnalyticsEvent.Track event = new AnalyticsEvent.Track(map);
        Destinations.INSTANCE.getClass();
        Destinations.dispatch(event);
    }

    /**
     * map and list must be non-null. str is not checked.
     */
    public static void trackTo$default(String str, Map map, List list) {
        map.getClass();
        list.getClass();
        AnalyticsEvent.TrackTo event = new AnalyticsEvent.TrackTo(str, map, list);
        Destinations.INSTANCE.getClass();
        Destinations.dispatch(event);
    }

    public static void trackAll$default(Analytics analytics, String str, Map map) {
        // Targets every provider in AnalyticsProvider.ALL.
        List list = kotlin.collections.a.c(AnalyticsProvider.ALL);
        analytics.getClass();
        trackTo$default(str, map, list);
    }

    /** Tracks a named event for every provider. */
    public static void track(String eventName, Map value) {
        trackAll$default(INSTANCE, eventName, value);
    }

    /** Same as {@link #track}: a named event for every provider. */
    public static void logEvent(String eventName, Map value) {
        trackAll$default(INSTANCE, eventName, value);
    }

    /** A named event for the given providers. */
    public static void logEvent(String eventName, Map value, List providers) {
        trackTo$default(eventName, value, providers);
    }

    /** Sets properties of the signed-in user (attribution and launch source). */
    public static void logProperties(Map properties) {
        track$default(properties);
    }

    /** Sets properties of the signed-in user. */
    public static void setUserProperties(Map properties) {
        track$default(properties);
    }
}
