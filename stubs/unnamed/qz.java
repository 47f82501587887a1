// Stands in for Kotlin's IntArray.asIterable under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

public final class qz {
    private qz() {}

    public static Iterable I(int[] array) {
        return kotlin.collections.ArraysKt.asIterable(array);
    }
}
