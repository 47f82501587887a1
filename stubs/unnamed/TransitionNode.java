// Stands in for a transition that can be started and listened to (an invented name in a decompiled copy).
package unnamed;

public interface TransitionNode {
    void start();

    void removeListener(ListenerAdapter listener);
}
