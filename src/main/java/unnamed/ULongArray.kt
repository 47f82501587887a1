/*
 * Presents a LongArray as a read-only collection of ULong, converting values on each access.
 * Instances come only from wrap, which keeps the caller's array itself as storage, so later writes
 * to that array show through.
 */
package unnamed

public class ULongArray private constructor(
    internal val storage: LongArray
) : Collection<ULong> {

    public override val size: Int get() = storage.size

    public override fun iterator(): Iterator<ULong> = ULongArrayIterator(storage)

    public override fun contains(element: ULong): Boolean = storage.contains(element.toLong())

    public override fun containsAll(elements: Collection<ULong>): Boolean {
        // The cast lets elements of any runtime type be tested, and any non-ULong element makes
        // the result false.
        return (elements as Collection<*>).all { it is ULong && storage.contains(it.toLong()) }
    }

    public override fun isEmpty(): Boolean = storage.isEmpty()

    // Compares the backing arrays by reference.
    override fun equals(other: Any?): Boolean =
        storage == (other as? ULongArray ?: return false).storage

    override fun hashCode(): Int = storage.contentHashCode()

    override fun toString(): String = "ULongArray(storage=${storage.contentToString()})"

    class ULongArrayIterator(private val storage: LongArray): Iterator<ULong> {
        private var index = 0
        override fun hasNext(): Boolean = index < storage.size

        override fun next(): ULong {
            // The conversion keeps the bits, so a stored -1L comes back as ULong.MAX_VALUE.
            if (index < storage.size) return storage[index++].toULong()
            else IteratorErrors.throwNoSuchElement(index.toString())
        }
    }
    companion object {
        @JvmStatic
        fun wrap(storage: LongArray): ULongArray = ULongArray(storage)
    }
}
