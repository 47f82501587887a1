/*
 * Presents a ShortArray as a read-only collection of UShortValue, boxing elements through
 * UShortValue.of only while iterating; the array is kept as passed, not copied, so later writes to
 * it show through.
 */
package unnamed

import unnamed.IteratorErrors as ReportEncoder

class ReadOnlyUShortArray private constructor(val storage: ShortArray) : Collection<UShortValue> {
  override val size: Int
    get() = storage.size

  override fun contains(element: UShortValue): Boolean {
    return storage.contains(element.value)
  }

  /**
   * The cast lets elements of any type be tested; one that is not a UShortValue makes the result
   * false, and an empty collection gives true.
   */
  override fun containsAll(elements: Collection<UShortValue>): Boolean =
    (elements as Collection<*>).all { it is UShortValue && storage.contains(it.value) }

  override fun equals(other: Any?): Boolean {
    if (other is ReadOnlyUShortArray && other.storage == this.storage) return true
    return false
  }

  override fun hashCode(): Int = storage.contentHashCode()

  override fun isEmpty(): Boolean = storage.isEmpty()

  override fun iterator(): Iterator<UShortValue> = ShortArrayIterator(storage)

  override fun toString(): String = "UShortArray(storage=" + storage.contentToString() + ")"

  class ShortArrayIterator(private val storage: ShortArray) : Iterator<UShortValue> {
    private var index: Int = 0

    override fun hasNext(): Boolean = index < storage.size

    override fun next(): UShortValue {
      // The index advances only when an element is returned; once past the end it is handed to
      // throwNoSuchElement.
      if (index < storage.size) return UShortValue.of(storage[index++])
      ReportEncoder.throwNoSuchElement(index.toString())
    }
  }

  companion object {
    /**
     * Creates read-only `UShortArray`
     */
    fun of(storage: ShortArray): ReadOnlyUShortArray {
      return ReadOnlyUShortArray(storage)
    }
  }
}
