// Stands in for Media3's Util under an invented name: the members the decompiled extractor copies call.
package unnamed;

import androidx.media3.common.util.Util;

public final class MediaUtil {
    public static final String DEVICE_INFO = Util.DEVICE_DEBUG_INFO;

    private MediaUtil() {
    }

    /** The duration of [samples] at [sampleRate], in microseconds. */
    public static long scaleToUs(int sampleRate, long samples) {
        return Util.sampleCountToDurationUs(samples, sampleRate);
    }
}
