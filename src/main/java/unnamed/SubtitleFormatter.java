/*
 * Keeps a list of accepted type ids, and rewrites formats to the cues MIME type when replaceCues
 * is set and the ph2-backed cueConverter accepts the format. Default construction uses trackId 0
 * and keepAll true.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.ArrayList;

public final class SubtitleFormatter implements dh4 {

    /** Type ids accepted by {@link #addCodecIfSupported}. */
    public static final int[] SUPPORTED_TYPES = {8, 13, 11, 2, 0, 1, 7};

    public final int trackId;
    public final boolean keepAll;

    public mla cueConverter;
    public boolean replaceCues;

    public SubtitleFormatter() {
        this(0, true);
    }

    public static void addCodecIfSupported(ArrayList supportedCodecs, int subtitleCodec) {
        // u65.d searches SUPPORTED_TYPES from index 0 to 7 and returns -1 when absent; for example
        // 13 is added once, a repeat is skipped and 3 is ignored.
        if (u65.d(SUPPORTED_TYPES, subtitleCodec, 0, 7) != -1 && !supportedCodecs.contains(subtitleCodec)) {
            supportedCodecs.add(Integer.valueOf(subtitleCodec));
        }
    }

    public SubtitleFormatter(int trackId, boolean keepAll) {
        this.trackId = trackId;
        this.keepAll = keepAll;
        cueConverter = new ph2();
    }

    public final Format toCueFormat(Format format) {
        if (!replaceCues || !cueConverter.e(format)) {
            return format;
        } else {
            String baseMimeType = "application/x-media3-cues";
            int cueReplacementBehavior = cueConverter.a(format);
            String originalMimeType = format.k;
            return format
                    .a()
                    .setSampleMimeType(baseMimeType)
                    .setCueReplacementBehavior(cueReplacementBehavior)
                    .setCodecs(
                            format.o + (originalMimeType != null ? " " + originalMimeType : ""))
                    .setSubsampleOffsetUs(Long.MAX_VALUE)
                    .build();
        }
    }
}
