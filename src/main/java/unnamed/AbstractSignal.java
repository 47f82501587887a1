/*
 * Base for signal values that expose a header and a footer.
 */
package unnamed;

public abstract class AbstractSignal implements ValueSupplier {
    @Override
    public Object get() {
        throw null;
    }

    public abstract SignalHeader getHeader();

    public abstract SignalFooter getFooter();
}
