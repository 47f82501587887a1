/*
 * Stateless singleton TrackSource with no data: NaN aspect ratio, an unspecified duration and null
 * metadata.
 */
package unnamed;

public final class EmptyTrackSource implements TrackSource {
    public static final EmptyTrackSource INSTANCE = new EmptyTrackSource();

    /**
     * The private constructor keeps INSTANCE as the only object.
     */
    private EmptyTrackSource() {
    }

    @Override // unnamed.TrackSource
    public final float getAspectRatio() {
        return Float.NaN;
    }

    @Override // unnamed.TrackSource
    public final long getDurationUs() {
        ColorOps.Companion.getClass();
        return ColorOps.UNSPECIFIED;
    }

    @Override // unnamed.TrackSource
    public final TrackMetadata getTrackMetadata() {
        return null;
    }
}
