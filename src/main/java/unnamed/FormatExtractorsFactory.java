/*
 * Supplies exactly one extractor per call for the format captured at construction, chosen by the
 * source's d field.
 */
package unnamed;

import androidx.media3.common.Format;

public final class FormatExtractorsFactory implements ExtractorProvider {
    public final androidx.media3.exoplayer.source.b mediaSource;
    public final Format format;

    public FormatExtractorsFactory(androidx.media3.exoplayer.source.b mediaSource, Format format) {
        this.mediaSource = mediaSource;
        this.format = format;
    }

    @Override
    public final MediaExtractor[] createExtractors() {
        androidx.media3.exoplayer.source.b source = this.mediaSource;
        MediaExtractor[] extractorArr = new MediaExtractor[1];
        // When d.supports(format) is true, d's extractor for that format is wrapped in an
        // ExtractorAdapter; otherwise a b_2 built from the format alone goes in the one-slot
        // array.
        extractorArr[0] = source.d.supports(this.format) ? new ExtractorAdapter(this.mediaSource.d.createFor(this.format), null) : new androidx.media3.exoplayer.source.b.b_2(this.format);
        return extractorArr;
    }
}
