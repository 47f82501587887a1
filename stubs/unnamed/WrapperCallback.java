// Stands in for a wrapped callback (releasable, with the holder it wraps) (an invented name in a decompiled copy).
package unnamed;

public interface WrapperCallback {
    void release();

    /** The holder this callback wraps; none unless the wrapper keeps one. */
    default Object getHolder() {
        return null;
    }
}
