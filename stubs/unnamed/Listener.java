// Stands in for an SDK listener (an invented name in a decompiled copy).
package unnamed;

public interface Listener {}
