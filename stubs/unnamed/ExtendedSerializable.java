// Stands in for a serializable value with extras (an invented name in a decompiled copy).
package unnamed;

public interface ExtendedSerializable extends Serializable2 {}
