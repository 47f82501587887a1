// Stands in for a wrapped action-mode callback (an invented name in a decompiled copy).
package unnamed;

public interface WrapperCallback {
    void release();
}
