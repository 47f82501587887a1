/*
 * Keeps a renderer's shared state: the current sample stream, its offset and formats, and a
 * lastSampleTimeUs that also marks the end of the stream. startStream installs a stream and calls
 * onStreamChanged; resetPosition rewinds and calls onPositionReset; readSource pulls samples and
 * formats from the stream and shifts their times by streamOffset. The on* hooks are empty here for
 * subclasses to override.
 */
package unnamed;

import androidx.media3.common.Format;

/** Abstract base for renderer implementations. */
public abstract class BaseRenderer implements e09, g09 {

    public final int rendererIndex;
    public final tz3 formatHolder;
    public final Object lock = new Object();

    public f09 rendererCallback;
    public i09 rendererConfiguration;

    public Format[] streamFormats;

    public int trackType;
    public boolean inRendererException;
    public boolean streamIsFinal;

    public yd6 mediaPeriodId;
    public yb9 sampleStream;
    public y78 offsetHolder;

    public w71 rendererClock;

    public androidx.media3.common.e playbackParameters;

    public int state;

    public long streamOffset;
    public long lastSampleTimeUs;
    public long readingPositionUs;


    /**
     * The one argument sets both rendererIndex and trackType.
     */
    public BaseRenderer(int trackType) {
        this.rendererIndex = trackType;
        this.trackType = trackType;
        formatHolder = new tz3();
        // Long.MIN_VALUE means the stream was read to its end; hasReadStreamToEnd, and through it
        // a(), test for it.
        lastSampleTimeUs = Long.MIN_VALUE;
        playbackParameters = androidx.media3.common.e.a_4;
    }

    public void onEnabled() {
    }

    public void onPositionReset(boolean isPlayingAd, long positionUs, boolean joining)
            throws ce3 {
    }

    public void onStopped() {
    }

    public void onPaused() {
    }

    public void onResumed() {
    }

    public void onDisabled() {
    }

    public void onReleased() {
    }

    @Override
    public void n(int messageType, Object message) throws ce3 {
        // Do nothing.
    }

    public void onStreamChanged(
            Format[] formats,
            long startPositionUs,
            long offsetUs,
            yd6 mediaPeriodId) {
    }

    public void onStarted(boolean releasing, boolean mayRenderStartOfStream) {
    }

    @Override
    public pc6 p() {
        return null;
    }

    public final void startStream(
            Format[] formats,
            yb9 stream,
            long startPositionUs,
            long offsetUs,
            yd6 mediaPeriodId) {
        ic8.q(!streamIsFinal);
        this.sampleStream = stream;
        this.mediaPeriodId = mediaPeriodId;
        // Only a stream marked as ended takes startPositionUs here; otherwise the largest time
        // already read is kept.
        if (this.lastSampleTimeUs == Long.MIN_VALUE) {
            this.lastSampleTimeUs = startPositionUs;
        }
        this.streamFormats = formats;
        this.streamOffset = offsetUs;
        onStreamChanged(formats, startPositionUs, offsetUs, mediaPeriodId);
    }

    public final void resetPosition(boolean releasing, long startPositionUs, boolean reconfigurationState)
            throws ce3 {
        streamIsFinal = false;
        this.readingPositionUs = startPositionUs;
        this.lastSampleTimeUs = startPositionUs;

        // The start may be rendered when reconfigurationState is set or k reports nonzero at the
        // position in stream time, startPositionUs minus streamOffset.
        boolean mayRenderStartOfStream = reconfigurationState || this.sampleStream.k(startPositionUs - this.streamOffset) != 0;
        // releasing fills the isPlayingAd parameter and mayRenderStartOfStream the joining
        // parameter.
        this.onPositionReset(releasing, startPositionUs, mayRenderStartOfStream);
    }

    // Ended once the stream has been read to its end.
    @Override
    public boolean a() {
        return hasReadStreamToEnd();
    }

    @Override
    public int m() {
        return 0;
    }

    public final int readSource(tz3 formatHolder, ic2 buffer, int readFlags) {
            yb9 stream = this.sampleStream;
            stream.getClass();
            int result = stream.o(formatHolder, buffer, readFlags);
            // -4 is a buffer result and -5 a format result; any other result passes through
            // unchanged.
            if (result == -4) {
                // Flag 4 marks the end: the end marker is set, and -4 is returned only once
                // streamIsFinal is true, otherwise -3.
                if (buffer.f(4)) {
                    lastSampleTimeUs = Long.MIN_VALUE;
                    return streamIsFinal ? -4 : -3;
                } else {
                    // Example: with streamOffset 1000000 a sample at 500 becomes 1000500, and
                    // lastSampleTimeUs rises to it if larger.
                    buffer.f += streamOffset;
                    lastSampleTimeUs = Math.max(this.lastSampleTimeUs, buffer.f);
                }
                return result;
            } else if (result == -5) {
                Format format = formatHolder.b;
                format.getClass();
                long subsampleOffsetUs = format.t_2;
                // Long.MAX_VALUE means no subsample offset, so only a set offset is shifted.
                if (subsampleOffsetUs != Long.MAX_VALUE) {
                    formatHolder.b = format.a().setSubsampleOffsetUs(subsampleOffsetUs + streamOffset).build();
                }
                return result;
            }
            return result;
        }

    public final ce3 createRendererException(Exception cause, Format format, boolean isRecoverable, int errorCode) {
        // inRendererException stops e(format) from re-entering here; if e throws ce3, the support
        // value falls back to 4 below.
        if (format != null && !inRendererException) {
            inRendererException = true;
            try {
                    int supportFlags = e(format);
                    inRendererException = false;
                    supportFlags = supportFlags & 7;
                    return ce3.b(
                            cause, getName(), trackType, format, supportFlags, mediaPeriodId, isRecoverable, errorCode);
            } catch (ce3 ce) {
                inRendererException = false;
            } finally {
                inRendererException = false;
            }
        }

        return ce3.b(cause, getName(), trackType, format, 4, mediaPeriodId, isRecoverable, errorCode);
    }

    public final boolean hasReadStreamToEnd() {
        return this.lastSampleTimeUs == Long.MIN_VALUE;
    }

}
