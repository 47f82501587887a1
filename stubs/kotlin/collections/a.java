// Stand-in for an obfuscated member of the Kotlin standard library (kotlin.collections.a, not in the
// served kotlin-stdlib): written from its callers, which use c(element) as a one-element list and b()/a(list) as a list builder.
package kotlin.collections;

import java.util.Collections;
import java.util.List;

public final class a {
    private a() {
    }

    public static <T> List<T> c(T element) {
        return Collections.singletonList(element);
    }

    /** A new list builder of log data (createListBuilder), as MoEngage's log request code uses it. */
    public static unnamed.LogDataMap b() {
        return new unnamed.LogDataMap();
    }

    /** The built list (build()). */
    public static unnamed.LogDataMap a(unnamed.LogDataMap builder) {
        return builder;
    }
}
