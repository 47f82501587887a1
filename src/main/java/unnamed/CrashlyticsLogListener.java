/*
 * Event sink that drops every event and only writes a debug message saying that no analytics
 * backend is available.
 */
package unnamed;

import android.os.Bundle;

public class CrashlyticsLogListener implements AnalyticsEventSink {
    @Override
    public final void logEvent(Bundle bundle) {
        CrashlyticsLogger.instance.debug("Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
    }
}
