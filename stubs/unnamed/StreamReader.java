// Stands in for Media3's ExtractorInput (peek side) under the names the FLAC seeker copy uses.
package unnamed;

import java.io.IOException;

public interface StreamReader {
    long getPosition();

    long getPeekPosition();

    long getLength();

    /** Advances the peek position (ExtractorInput.advancePeekPosition). */
    void skip(int length) throws IOException;

    /** Peeks exactly length bytes into target at offset (ExtractorInput.peekFully). */
    void readFully(int offset, int length, byte[] target) throws IOException;

    /** Peeks up to length bytes into target at offset; -1 at the end of input (ExtractorInput.peek). */
    int read(int offset, int length, byte[] target) throws IOException;

    void resetPeek();
}
