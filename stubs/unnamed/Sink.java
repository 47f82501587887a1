// Stands in for a writable stream of a call (an invented name in a decompiled copy).
package unnamed;

public interface Sink {}
