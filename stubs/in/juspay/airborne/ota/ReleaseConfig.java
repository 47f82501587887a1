// Stand-in for Juspay Airborne (OTA updates of the HyperSDK): the release being installed.
package in.juspay.airborne.ota;

public class ReleaseConfig {
    /** One downloadable part of a release. */
    public static class Split {
        public final String url;
        public final String name;

        public Split(String url, String name) {
            this.url = url;
            this.name = name;
        }
    }
}
