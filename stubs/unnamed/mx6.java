// Stands in for Navigation's route encoder under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

public final class mx6 {
    public static final mx6 a = new mx6();

    private mx6() {}

    public static String a(mx6 encoder, String value) {
        return android.net.Uri.encode(value);
    }
}
