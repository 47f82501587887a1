// Stands in for the obfuscated name of Kotlin's StringsKt under which decompiled copies call String.replace (kotlin.text.f.r) and endsWith (kotlin.text.f.m).
package kotlin.text;

public final class f {
    private f() {}

    /** [text] with every occurrence of [oldValue] replaced by [newValue]. */
    public static String r(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean m(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
