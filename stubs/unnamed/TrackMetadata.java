// Stands in for a track's metadata (an invented name in a decompiled copy).
package unnamed;

public interface TrackMetadata {}
