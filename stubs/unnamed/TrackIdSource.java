// Stands in for Media3's TsPayloadReader.TrackIdGenerator: hands out track ids from a first id by a step.
package unnamed;

public final class TrackIdSource {
    private final int step;
    public int currentId = Integer.MIN_VALUE;
    private int nextId;

    public TrackIdSource(int firstId, int step) {
        this.nextId = firstId;
        this.step = step;
    }

    public void nextId() {
        currentId = nextId;
        nextId += step;
    }

    public void verifyInitialized() {
        if (currentId == Integer.MIN_VALUE) {
            throw new IllegalStateException("nextId() must be called before the id is read");
        }
    }
}
