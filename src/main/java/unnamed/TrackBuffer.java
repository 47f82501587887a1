package unnamed;

/** Per-stream read state with a timestamp adjuster and a scratch buffer. */
public final class TrackBuffer {

    public final j4b timestampAdjuster;

    public final int index;
    public final zs7 buffer;

    public boolean seenFirst;
    public boolean seenKeyframe;
    public boolean finished;

    public long lastPos;

    public long lastDts;
    public long lastPts;

    public TrackBuffer(int index) {
        this.index = index;
        // Every stream starts with its own adjuster built from 0L.
        timestampAdjuster = new j4b(0L);
        // -9223372036854775807L marks a value as unset.
        lastPts = -9223372036854775807L;
        lastPos = -9223372036854775807L;
        lastDts = -9223372036854775807L;
        buffer = new zs7();
    }

    /**
     * Loads dpb.b into the scratch buffer and sets seenFirst before output.k is called.
     */
    public final void writePadding(mh3 output) {
        byte[] padding = dpb.b;
        buffer.getClass();
        // L takes the length first and then the bytes.
        buffer.L(padding.length, padding);
        seenFirst = true;
        output.k();
    }
}
