// Stands in for Media3's ExtractorOutput: the output of each track by id and type.
package unnamed;

public interface ExtractorSink {
    SampleOutput track(int id, int type);
}
