// Stands in for Media3's FlacFrameReader under the names the FLAC seeker copy (OggSeeker) uses.
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.FlacFrameReader;

public final class PageParser {
    private PageParser() {}

    /** FlacFrameReader.SampleNumberHolder. */
    public static final class PageState {
        public long granulePosition;
    }

    /**
     * Checks the frame header held in the scratch's bytes before its position against the stream and
     * the sync pattern; on success the frame's first sample number goes into state.
     */
    public static boolean parsePage(ParsableBytes scratch, PageInfo info, int pattern, PageState state) {
        FlacFrameReader.SampleNumberHolder holder = new FlacFrameReader.SampleNumberHolder();
        boolean found = FlacFrameReader.checkAndReadFrameHeader(
                new ParsableByteArray(scratch.data, scratch.position), info.metadata, pattern, holder);
        if (found) {
            state.granulePosition = holder.sampleNumber;
        }
        return found;
    }
}
