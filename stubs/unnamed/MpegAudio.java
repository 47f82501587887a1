// Stands in for Media3's MpegAudioUtil (its frame header, copied by the Xing header in TrackFragmentHeader).
package unnamed;

public final class MpegAudio {
    private MpegAudio() {
    }

    public static final class Header {
        public int sampleRate;
        public int samplesPerFrame;

        public Header() {
        }

        public Header(Header other) {
            sampleRate = other.sampleRate;
            samplesPerFrame = other.samplesPerFrame;
        }
    }
}
