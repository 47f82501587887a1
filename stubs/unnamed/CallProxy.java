// Stands in for a call that forwards to another (an invented name in a decompiled copy).
package unnamed;

public interface CallProxy {
    Sink getSink();

    Source getSource();

    void cancel();
}
