// Stands in for a resolve result (an invented name in a decompiled copy).
package unnamed;

public interface ResolveResult {}
