// Stand-in for Juspay Airborne (OTA updates of the HyperSDK): writes downloaded files to a temporary store.
package in.juspay.airborne.services;

import java.util.HashMap;
import java.util.Map;

public class TempWriter {
    public final Map<String, String> files = new HashMap<>();

    public boolean write(String name, String content) {
        files.put(name, content);
        return true;
    }
}
