// Stands in for protobuf-lite's Parser (an invented name in a decompiled copy).
package unnamed;

public interface MessageParser {}
