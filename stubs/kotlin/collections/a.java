// Stand-in for an obfuscated member of the Kotlin standard library (kotlin.collections.a, not in the
// served kotlin-stdlib): written from its callers, which use c(element) as a one-element list.
package kotlin.collections;

import java.util.Collections;
import java.util.List;

public final class a {
    private a() {
    }

    public static <T> List<T> c(T element) {
        return Collections.singletonList(element);
    }
}
