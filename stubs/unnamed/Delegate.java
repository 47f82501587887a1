// Stands in for a delegate (an invented name in a decompiled copy).
package unnamed;

public interface Delegate {}
