// Stands in for the obfuscated name of Kotlin's StringsKt under which decompiled copies call String.replace, startsWith and endsWith (r, t, m).
package kotlin.text;

public final class f {
    private f() {}

    public static boolean t(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean m(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** [text] with every occurrence of [oldValue] replaced by [newValue]. */
    public static String r(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
