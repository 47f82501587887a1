// Stand-in for the Juspay HyperSDK (in.juspay.hypersdk.utils.TrackerFallback): keeps logs the tracker could not send.
package in.juspay.hypersdk.utils;

import in.juspay.hypersdk.core.JuspayServices;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class TrackerFallback {
    public final List<JSONObject> pending = new ArrayList<>();

    /** Keeps the log for a later send; crash logs also go to the services' tracker at once. */
    public static void a(TrackerFallback fallback, JuspayServices services, JSONObject log, LogType type) {
        fallback.pending.add(log);
        if (type == LogType.CRASH) {
            services.sdkTracker.track("crash", log.toString());
        }
    }
}
