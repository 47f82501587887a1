// Stand-in for Juspay Airborne (OTA updates of the HyperSDK): serves the installed release's files.
package in.juspay.airborne.ota;

import in.juspay.airborne.LazyDownloadCallback;
import java.util.HashMap;
import java.util.Map;

public class ApplicationManager {
    public final Map<String, String> installed = new HashMap<>();

    /** Reads an installed file, telling the callback whether it was there; null when it is not. */
    public static Object c(ApplicationManager manager, String path, LazyDownloadCallback callback) {
        String content = manager.installed.get(path);
        callback.fileInstalled(path, content != null);
        return content;
    }
}
