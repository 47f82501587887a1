/*
 * Holds one shared static HashMap, sCache3, which starts empty and is created once when the class
 * is first initialized.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class CacheConstants {

    public static final HashMap sCache3;

    static {
        new HashSet<>(Arrays.asList(new String[] { "app_update", "review" }));
        new HashSet<>(Arrays.asList(new String[] { "native", "unity" }));
        sCache3 = new HashMap<>();
        new TaggedLogger("PlayCoreVersion");
    }
}
