// Stands in for a resolve request (an invented name in a decompiled copy).
package unnamed;

public interface ResolveRequest {}
