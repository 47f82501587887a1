// Stand-in for Juspay Airborne (OTA updates of the HyperSDK): told when a lazily downloaded file is ready.
package in.juspay.airborne;

public interface LazyDownloadCallback {
    void fileInstalled(String path, boolean success);
}
