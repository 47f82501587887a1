// Stand-in for the Juspay HyperSDK (in.juspay.hypersdk.core.JuspayServices): the SDK's service holder, here only its tracker.
package in.juspay.hypersdk.core;

public class JuspayServices {
    public final SdkTracker sdkTracker = new SdkTracker();
}
