/*
 * Opens a media input range at a position; by default, close does nothing.
 */
package unnamed;

import java.io.IOException;

public interface SourceReader {
    RangeSeeker.SearchResult openRange(MediaInput input, long position) throws IOException;

    default void close() {
    }
}
