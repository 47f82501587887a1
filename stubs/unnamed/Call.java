// Stands in for a two-way call with its streams (an invented name in a decompiled copy).
package unnamed;

public interface Call {
    Source getSource();

    Sink getSink();

    void cancel();
}
