package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;

/** Per-stream read state with a timestamp adjuster and a scratch buffer. */
public final class TrackBuffer {

    public final TimestampAdjuster timestampAdjuster;

    public final int index;
    public final ParsableByteArray buffer;

    public boolean seenFirst;
    public boolean seenKeyframe;
    public boolean finished;

    public long lastPos;

    public long lastDts;
    public long lastPts;

    public TrackBuffer(int index) {
        this.index = index;
        // Every stream starts with its own adjuster built from 0L.
        timestampAdjuster = new TimestampAdjuster(0L);
        // -9223372036854775807L marks a value as unset.
        lastPts = -9223372036854775807L;
        lastPos = -9223372036854775807L;
        lastDts = -9223372036854775807L;
        buffer = new ParsableByteArray();
    }

    /**
     * Loads dpb.b into the scratch buffer and sets seenFirst before output.endTracks is called.
     */
    public final void writePadding(ExtractorOutput output) {
        byte[] padding = dpb.b;
        buffer.getClass();
        buffer.reset(padding, padding.length);
        seenFirst = true;
        output.endTracks();
    }
}
