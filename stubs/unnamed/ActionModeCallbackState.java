// Stands in for Compose's TextActionModeCallback state (an invented name in a decompiled copy).
package unnamed;

public final class ActionModeCallbackState {
    public WrapperCallback wrapper;

    public void clear() {
        wrapper = null;
    }
}
