/*
 * Callback that receives a chunk with its chunk number and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ChunkListener {
    void onChunk(ChunkReader.Chunk chunk, int chunkNumber) throws IOException;
}
