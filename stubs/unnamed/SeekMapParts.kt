// Stands in for Media3's seek map types (SeekMap, SeekPoints, ForwardingSeekMap) under the invented names ShiftedTimeline uses: a position map gives the sample points around a time.
package unnamed

/** The byte offset the points of a map are moved by. */
class ByteOffset(@JvmField val value: Long)

class SamplePoint(@JvmField val timeUs: Long, @JvmField val position: Long)

/** The points at or before ([first]) and after ([second]) a time; the same point twice when exact. */
class SamplePair(@JvmField val first: SamplePoint, @JvmField val second: SamplePoint)

interface PositionMap {
    fun sample(positionUs: Long): SamplePair
}

/** Forwards every call to [delegate]. */
open class DelegatingPositionMap(private val delegate: PositionMap) : PositionMap {
    override fun sample(positionUs: Long): SamplePair = delegate.sample(positionUs)
}
