// Stands in for a readable stream of a call (an invented name in a decompiled copy).
package unnamed;

public interface Source {}
