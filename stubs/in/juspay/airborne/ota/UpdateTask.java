// Stand-in for Juspay Airborne (OTA updates of the HyperSDK). There is no update server here, so no split downloads.
package in.juspay.airborne.ota;

import in.juspay.airborne.services.TempWriter;

public class UpdateTask {
    /** Downloads one split of the release; always fails, there being nothing to download from. */
    public static Boolean c(ReleaseConfig.Split split, UpdateTask task, TempWriter writer) {
        return Boolean.FALSE;
    }

    /** Writes a downloaded file through the temporary writer. */
    public static Boolean f(TempWriter writer, String name, String content) {
        return writer.write(name, content);
    }
}
