// Stands in for an entry of a protobuf-lite message (an invented name in a decompiled copy).
package unnamed;

public interface FeatureEntry {}
