// Stands in for Kotlin's array contentEquals under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

public final class mz {
    private mz() {}

    public static boolean b(Object[] first, Object[] second) {
        return java.util.Arrays.equals(first, second);
    }
}
