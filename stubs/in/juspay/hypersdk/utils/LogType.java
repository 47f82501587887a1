// Stand-in for the Juspay HyperSDK (in.juspay.hypersdk.utils.LogType).
package in.juspay.hypersdk.utils;

public enum LogType {
    INFO,
    ERROR,
    CRASH
}
