// Stands in for a node's marker interface (an invented name in a decompiled copy).
package unnamed;

public interface NodeMarker {}
