// Stands in for SavedState's bundle reads under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

import android.os.Bundle;

public final class zc9 {
    private zc9() {}

    public static boolean a(String key, Bundle bundle) {
        return bundle.containsKey(key);
    }

    public static boolean l(String key, Bundle bundle) {
        return bundle.get(key) == null;
    }

    public static int[] f(String key, Bundle bundle) {
        return bundle.getIntArray(key);
    }

    public static String[] j(String key, Bundle bundle) {
        return bundle.getStringArray(key);
    }
}
