/*
 * A ModifierElement that keeps the ElementDelegate given at construction and adds no behaviour of
 * its own.
 */
package unnamed;

public final class DelegatingModifierElement implements ModifierElement {
    public final ElementDelegate delegate;

    public DelegatingModifierElement(ElementDelegate delegate) {
        this.delegate = delegate;
    }
}
