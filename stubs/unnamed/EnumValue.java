// Stands in for protobuf-lite's Internal.EnumLite (an invented name in a decompiled copy).
package unnamed;

public interface EnumValue {}
