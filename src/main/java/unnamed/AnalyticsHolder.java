package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Holds a {@link FirebaseAnalytics} instance.
 */
public final class AnalyticsHolder {

    public FirebaseAnalytics analytics;
}
