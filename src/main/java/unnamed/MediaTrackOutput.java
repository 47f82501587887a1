/*
 * Writes each received section as one sample to a media3 track output, timed by a shared sample
 * clock. init must run first: it stores the clock, takes a track id, opens the track and publishes
 * the initial format. sendSample then computes a timestamp, republishes the format when the
 * subsample offset changes, and writes the bytes and their metadata.
 */
package unnamed;

import androidx.media3.common.Format;

public final class MediaTrackOutput implements SectionReader {
    public SampleClock clock;
    public SampleOutput output;
    public Format format;

    public MediaTrackOutput(
            String sampleMimeType,
            String containerMimeType) {
        this.format =
                new Format.Builder()
                        .setContainerMimeType(containerMimeType)
                        .setSampleMimeType(sampleMimeType)
                        .build();
    }

    @Override
    public final void sendSample(ParsableBytes data) {
        // Throws NullPointerException if init has not stored a clock yet.
        this.clock.getClass();
        String str = MediaUtil.DEVICE_INFO;
        long presentationTimeUs;
        synchronized (clock) {
            long j = clock.lastTimestampUs;
            // Uses the last timestamp plus the offset when one is known, else the first timestamp.
            // For example, a last timestamp of 1000 and an offset of 500 give 1500. The compared
            // constant is media3's unset-time value.
            presentationTimeUs = j != -9223372036854775807L ? clock.timestampOffsetUs + j : clock.getFirstTimestampUs();
        }
        long subsampleOffsetUs;
        synchronized (clock) {
            subsampleOffsetUs = clock.timestampOffsetUs;
        }
        // Samples are dropped until both the time and the offset are known.
        if (presentationTimeUs == -9223372036854775807L
                || subsampleOffsetUs == -9223372036854775807L) {
            return;
        }
        Format format = this.format;
        // Republishes the format only when the offset changes, so the output sees each new offset
        // once.
        if (subsampleOffsetUs != format.subsampleOffsetUs) {
            this.format =
                    format.buildUpon().setSubsampleOffsetUs(subsampleOffsetUs).build();
            this.output.format(this.format);
        }
        int sampleSize = data.bytesLeft();
        this.output.sampleData(sampleSize, data);
        this.output.sampleMetadata(presentationTimeUs, 1, sampleSize, 0, null);
    }

    @Override
    public final void init(SampleClock clock, ExtractorSink extractorOutput, TrackIdSource trackId) {
        this.clock = clock;
        trackId.nextId();
        trackId.verifyInitialized();
        // nextId and verifyInitialized run before currentId is read, so the track is opened under
        // the newly assigned id.
        output = extractorOutput.track(trackId.currentId, 5);
        output.format(format);
    }
}
