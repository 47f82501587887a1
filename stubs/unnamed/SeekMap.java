// Stands in for Media3's BinarySearchSeeker under the names the FLAC seeker copy (OggSeeker) uses.
package unnamed;

import java.io.IOException;

public class SeekMap {
    protected final OggBuffer timestampConverter;
    protected final SourceReader timestampSeeker;
    protected final long durationUs;
    protected final long floorTimePosition;
    protected final long ceilingTimePosition;
    protected final long floorBytePosition;
    protected final long ceilingBytePosition;
    protected final long approxBytesPerFrame;
    protected final int minimumSearchRange;

    protected SeekMap(OggBuffer timestampConverter, SourceReader timestampSeeker, long durationUs,
            long floorTimePosition, long ceilingTimePosition, long floorBytePosition,
            long ceilingBytePosition, long approxBytesPerFrame, int minimumSearchRange) {
        this.timestampConverter = timestampConverter;
        this.timestampSeeker = timestampSeeker;
        this.durationUs = durationUs;
        this.floorTimePosition = floorTimePosition;
        this.ceilingTimePosition = ceilingTimePosition;
        this.floorBytePosition = floorBytePosition;
        this.ceilingBytePosition = ceilingBytePosition;
        this.approxBytesPerFrame = approxBytesPerFrame;
        this.minimumSearchRange = minimumSearchRange;
    }

    /** BinarySearchSeeker.TimestampSeeker: finds where a target timestamp lies around the input's position. */
    public interface SourceReader {
        SeekResult openRange(StreamReader input, long targetTimestamp) throws IOException;
    }

    /** BinarySearchSeeker.TimestampSearchResult. */
    public static final class SeekResult {
        public static final int TYPE_TARGET_FOUND = 0;
        public static final int TYPE_POSITION_OVERESTIMATED = -1;
        public static final int TYPE_POSITION_UNDERESTIMATED = -2;

        public final int type;
        public final long timestamp;
        public final long bytePosition;

        private SeekResult(int type, long timestamp, long bytePosition) {
            this.type = type;
            this.timestamp = timestamp;
            this.bytePosition = bytePosition;
        }

        /** The target lies in the frame starting at this byte position. */
        public static SeekResult exact(long bytePosition) {
            return new SeekResult(TYPE_TARGET_FOUND, -9223372036854775807L, bytePosition);
        }

        /** The target lies after this timestamp, which starts at this byte position (a new floor). */
        public static SeekResult between(long floorTimestamp, long floorBytePosition) {
            return new SeekResult(TYPE_POSITION_UNDERESTIMATED, floorTimestamp, floorBytePosition);
        }

        /** The target lies before this timestamp, searched from this byte position (a new ceiling). */
        public static SeekResult start(long ceilingTimestamp, long ceilingBytePosition) {
            return new SeekResult(TYPE_POSITION_OVERESTIMATED, ceilingTimestamp, ceilingBytePosition);
        }
    }
}
