// Stands in for Media3's TrackOutput: a track's format, sample data and sample metadata.
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.TrackOutput;

public interface SampleOutput {
    void format(Format format);

    void sampleData(int length, ParsableBytes data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData);
}
