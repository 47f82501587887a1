// Stand-in for the Juspay HyperSDK (in.juspay.hypersdk.core.DuiInterface): the bridge the SDK's web UI calls into.
package in.juspay.hypersdk.core;

public class DuiInterface {
    /** Reports an event the web UI raised to the tracker. */
    public static void j(DuiInterface dui, String event, String payload, SdkTracker tracker) {
        tracker.track(event, payload);
    }
}
