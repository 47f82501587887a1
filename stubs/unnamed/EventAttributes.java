// Stands in for MoEngage's event properties (an invented name in a decompiled copy).
package unnamed;

public interface EventAttributes {}
