// Stands in for the seek timestamp converter (time to sample number) that the FLAC seeker copy builds over its stream metadata.
package unnamed;

public final class OggBuffer {
    public final PageInfo info;

    /** The int is the decompiled lambda's selector; this converter has one body. */
    public OggBuffer(PageInfo info, int lambdaId) {
        this.info = info;
    }
}
