/*
 * Reads a fixed-layout record of integers from a buffer, skipping padding between them, and keeps
 * three of the values.
 */
package unnamed;

public final class ParsedRecord implements AtomEntry {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    private ParsedRecord(int firstValue, int secondValue, int thirdValue, int unused) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    /**
     * Reads and skips in a fixed order, so the buffer ends up past the whole record, including the
     * trailing 12 skipped bytes.
     */
    public static ParsedRecord parse(ParsableBuffer buffer) {
        int first = buffer.readInt();
        buffer.skipBytes(8);
        int second = buffer.readInt();
        int third = buffer.readInt();
        buffer.skipBytes(4);
        int fourth = buffer.readInt();
        buffer.skipBytes(12);
        return new ParsedRecord(first, second, third, fourth);
    }

    @Override
    public final int getType() {
        return 1751742049;
    }
}
