/*
 * Casts its argument to ComponentHolder and calls b() on that holder's releasable.
 */
package unnamed;

public final class ComponentCleaner extends ComponentTask {
    public final void a(Object obj) {
        ((ComponentHolder) obj).releasable.b();
    }
}
