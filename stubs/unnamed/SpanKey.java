// Stands in for a binding key of a layered extras map (an invented name in a decompiled copy).
package unnamed;

public final class SpanKey {
    public static SpanKey create() {
        return new SpanKey();
    }
}
