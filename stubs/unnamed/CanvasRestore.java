// Stands in for Kotlin's string-builder helpers (an invented name in a decompiled copy).
package unnamed;

public final class CanvasRestore {
    private CanvasRestore() {}

    /** Under the same invented name, a draw scope's end of a save: restores the canvas and the size. */
    public static void restore(VectorDrawContext drawContext, long previousSize) {
        drawContext.getCanvas().restore();
        drawContext.setSize(previousSize);
    }

    public static String appendClosing(StringBuilder builder, boolean value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
