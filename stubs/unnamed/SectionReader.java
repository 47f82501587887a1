// Stands in for Media3's SectionPayloadReader (TS): set up with the track's clock and output, then fed sections.
package unnamed;

public interface SectionReader {
    void init(SampleClock clock, ExtractorSink extractorOutput, TrackIdSource trackId);

    void sendSample(ParsableBytes data);
}
