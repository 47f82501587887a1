// Stands in for Media3's chunk reader of RIFF-style containers (AVI, WAV) under the invented name ChunkListener uses: a chunk by its type and size.
package unnamed

class ChunkReader {
    class Chunk(@JvmField val type: Int, @JvmField val size: Long)
}
