// Stand-in for the Juspay HyperSDK (in.juspay.hypersdk.analytics.LogSessioniserExp): groups SDK log lines into sessions.
package in.juspay.hypersdk.analytics;

import java.util.ArrayList;
import java.util.List;

public class LogSessioniserExp {
    /** Session steps in the order they ran. */
    public final List<String> steps = new ArrayList<>();

    /** Opens a session. */
    public static void c(LogSessioniserExp exp) {
        exp.steps.add("start");
    }

    /** Closes the open session. */
    public static void e(LogSessioniserExp exp) {
        exp.steps.add("end");
    }

    /** Flushes the sessions kept so far. */
    public static void a(LogSessioniserExp exp) {
        exp.steps.add("flush");
    }
}
