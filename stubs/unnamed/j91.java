// Stands in for Kotlin's collectionSizeOrDefault under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

import java.util.Collection;

public final class j91 {
    private j91() {}

    public static int o(int defaultSize, Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
