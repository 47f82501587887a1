// Stands in for Media3's FlacStreamMetadata under the names the FLAC seeker copy (OggSeeker) uses.
package unnamed;

import androidx.media3.extractor.FlacStreamMetadata;

public final class PageInfo {
    public final FlacStreamMetadata metadata;
    public final int headerSize;
    public final int maxFrameSize;
    public final int minBlockSize;
    public final int maxBlockSize;
    public final int channelCount;
    public final int bitsPerSample;
    public final long totalSize;

    public PageInfo(FlacStreamMetadata metadata) {
        this.metadata = metadata;
        // headerSize and totalSize hold FlacStreamMetadata's minimum frame size and total sample
        // count.
        this.headerSize = metadata.minFrameSize;
        this.maxFrameSize = metadata.maxFrameSize;
        this.minBlockSize = metadata.minBlockSizeSamples;
        this.maxBlockSize = metadata.maxBlockSizeSamples;
        this.channelCount = metadata.channels;
        this.bitsPerSample = metadata.bitsPerSample;
        this.totalSize = metadata.totalSamples;
    }

    /** The stream's duration (FlacStreamMetadata.getDurationUs). */
    public long getStartPosition() {
        return metadata.getDurationUs();
    }
}
