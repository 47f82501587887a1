// Stands in for a transition listener (an invented name in a decompiled copy).
package unnamed;

public abstract class ListenerAdapter {
    public abstract void dispatch(TransitionNode visitor);
}
