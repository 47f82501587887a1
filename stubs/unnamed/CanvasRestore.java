// Stands in for Kotlin's string-builder helpers (an invented name in a decompiled copy).
package unnamed;

public final class CanvasRestore {
    private CanvasRestore() {}

    public static String appendClosing(StringBuilder builder, boolean value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
