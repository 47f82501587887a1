// Stands in for the obfuscated name of Kotlin's StringsKt under which a decompiled copy calls String.replace (kotlin.text.f.r).
package kotlin.text;

public final class f {
    private f() {}

    /** [text] with every occurrence of [oldValue] replaced by [newValue]. */
    public static String r(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
