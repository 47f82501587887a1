// Stand-in for the Juspay HyperSDK (in.juspay.hypersdk.core.SdkTracker): records SDK events.
package in.juspay.hypersdk.core;

import java.util.ArrayList;
import java.util.List;

public class SdkTracker {
    public final List<String> events = new ArrayList<>();

    public void track(String label, String value) {
        events.add(label + "=" + value);
    }
}
