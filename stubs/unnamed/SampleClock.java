// Stands in for Media3's TimestampAdjuster: the stream's first, last and offset timestamps (C.TIME_UNSET when not known).
package unnamed;

import androidx.media3.common.C;

public class SampleClock {
    public long firstTimestampUs;
    public long lastTimestampUs = C.TIME_UNSET;
    public long timestampOffsetUs = C.TIME_UNSET;

    public SampleClock(long firstTimestampUs) {
        this.firstTimestampUs = firstTimestampUs;
    }

    public synchronized long getFirstTimestampUs() {
        return firstTimestampUs;
    }
}
