// Stands in for the root level of a layered extras map and its frozen empty instance (an invented name in a decompiled copy).
package unnamed;

public final class RootSpanExtras extends SpanExtras {
    public static final SpanExtras EMPTY = new RootSpanExtras(null, new BindingMap(0), null).freeze();

    public RootSpanExtras(SpanExtras parent, BindingMap bindings, byte[] dummy) {
        super(parent, bindings, dummy);
    }
}
