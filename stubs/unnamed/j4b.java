// Stands in for Media3's TimestampAdjuster under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

public final class j4b {
    public long firstSampleTimestampUs;

    public j4b(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
