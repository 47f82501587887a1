// Stands in for a serializable value (an invented name in a decompiled copy).
package unnamed;

public interface Serializable2 {}
