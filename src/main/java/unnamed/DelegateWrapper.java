/*
 * Carries one Delegate, fixed at construction, as an AbstractDelegate subtype.
 */
package unnamed;

public final class DelegateWrapper extends AbstractDelegate {
    public final Delegate delegate;

    public DelegateWrapper(Delegate delegate) {
        this.delegate = delegate;
    }
}
