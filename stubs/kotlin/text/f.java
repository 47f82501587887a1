// Stand-in for the Kotlin stdlib's obfuscated StringsKt facade name (kotlin.text.f) that decompiled callers use: the members called.
package kotlin.text;

public final class f {
    private f() {
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean m(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
