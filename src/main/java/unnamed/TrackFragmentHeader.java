/*
 * Parses a header following an MPEG audio frame header, where a flags word decides which optional
 * fields are present, and derives a duration in microseconds. Absent numeric fields are stored as
 * -1 and an absent entry table as null.
 */
package unnamed;

public final class TrackFragmentHeader {
    public final MpegAudio.Header format;
    public final long[] entries;
    public final long durationTicks;
    public final long position;
    public final int sizeHigh;
    public final int sizeLow;

    private TrackFragmentHeader(MpegAudio.Header header, long durationTicks, long position, long[] entries, int sizeHigh, int sizeLow) {
        this.format = new MpegAudio.Header(header);
        this.durationTicks = durationTicks;
        this.position = position;
        this.entries = entries;
        this.sizeHigh = sizeHigh;
        this.sizeLow = sizeLow;
    }

    public static TrackFragmentHeader parse(MpegAudio.Header header, ParsableBuffer buffer) {
        int flags = buffer.readFlagsInt();
        // Each flag mask gates one field: 1 a tick count, 2 a position, 4 a 100-byte entry table,
        // and 8 four skipped bytes.
        int ticks = (flags & 1) != 0 ? buffer.readUnsignedIntToInt() : -1;
        long position = (flags & 2) != 0 ? buffer.readUnsignedInt() : -1L;
        long[] entries;
        if ((flags & 4) == 4) {
            entries = new long[100];
            for (int i = 0; i < 100; i++) {
                entries[i] = buffer.readUnsignedByte();
            }
        } else {
            entries = null;
        }
        if ((flags & 8) != 0) {
            buffer.skipBytes(4);
        }
        int sizeLow;
        int sizeHigh;
        // The packed sizes are read only when at least 24 bytes remain, after skipping 21 of them.
        // For packed = 0x123456, sizeHigh is 0x123 and sizeLow is 0x456.
        if (buffer.bytesLeft() >= 24) {
            buffer.skipBytes(21);
            // Two 12-bit values packed into 24 bits
            int packed = buffer.readUnsignedInt24();
            sizeLow = packed & 0xfff;
            sizeHigh = (0xfff000 & packed) >> 12;
        } else {
            sizeHigh = -1;
            sizeLow = -1;
        }
        return new TrackFragmentHeader(header, ticks, position, entries, sizeHigh, sizeLow);
    }

    public final long getDurationUs() {
        long j = this.durationTicks;
        // A tick count of -1 or 0 yields a fixed sentinel instead of a duration. Otherwise ticks
        // times samples per frame, minus one, is scaled by the sample rate: 100 ticks at 1152
        // samples per frame give 115199 samples.
        return (j == -1 || j == 0) ? -9223372036854775807L : MediaUtil.scaleToUs(this.format.sampleRate, (j * this.format.samplesPerFrame) - 1);
    }
}
