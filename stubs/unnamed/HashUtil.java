// Stands in for the shared outlined helpers the decompiled code calls (string joins, Kotlin hash steps, one-entry maps).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class HashUtil {
    private HashUtil() {
    }

    /** Joins the two strings, as the outlined `a + b` did. */
    public static String combine(String first, String second) {
        return first + second;
    }

    /** One Kotlin data-class hash step: (hash + Boolean.hashCode(value)) * multiplier. */
    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + (value ? 1231 : 1237)) * multiplier;
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static void appendAll(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
    }

    public static Map mapOf(Object key, Object value) {
        return Collections.singletonMap(key, value);
    }
}
