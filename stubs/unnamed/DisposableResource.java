// Stands in for a disposable resource (an invented name in a decompiled copy).
package unnamed;

public interface DisposableResource {
    void dispose();
}
