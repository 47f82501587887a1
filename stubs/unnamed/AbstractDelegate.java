// Stands in for a delegating base class (an invented name in a decompiled copy).
package unnamed;

public abstract class AbstractDelegate {}
