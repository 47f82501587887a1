// Stands in for a disposable registration (an invented name in a decompiled copy).
package unnamed;

public interface DisposableResult {
    void dispose();
}
