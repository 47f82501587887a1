// Stands in for protobuf-lite's Parser under the name StatusMessage's parser field has (an invented name in a decompiled copy).
package unnamed;

public interface ParserHolder extends MessageParser {}
