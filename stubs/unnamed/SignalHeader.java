// Stands in for a signal's header (an invented name in a decompiled copy).
package unnamed;

public interface SignalHeader {}
