// Stands in for a connection check (an invented name in a decompiled copy).
package unnamed;

public interface dic {
    boolean isConnected();
}
