// Stands in for Kotlin's string-builder helpers (an invented name in a decompiled copy).
package unnamed;

public final class StringUtils {
    private StringUtils() {}

    public static String appendAll(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendClosing(StringBuilder builder, int value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String endWith(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String endWithInt(StringBuilder builder, int value, char end) {
        return appendClosing(builder, value, end);
    }

    /** builder, then middle and end appended: the text. */
    public static String join(StringBuilder builder, String middle, String end) {
        builder.append(middle);
        builder.append(end);
        return builder.toString();
    }

    public static String format(String a, String b, String c) {
        return a + b + c;
    }

    /** Sets the node's key hash, then runs its init (as the layouts' node setters do). */
    public static void applyKeyHash(int keyHash, Composer composer, Object setter, Composer composer2, Object init) {
        SharedHelpers.setKeyHashAndInit(keyHash, composer, setter, composer2, init);
    }
}
