// Stands in for Media3's video size source (an invented name in a decompiled copy).
package unnamed;

public interface TrackSource {
    float getAspectRatio();

    long getDurationUs();

    TrackMetadata getTrackMetadata();
}
