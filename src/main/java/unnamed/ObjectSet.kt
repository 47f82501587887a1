/*
 * Read-side logic of an open-addressing hash set that tracks each slot with one metadata byte,
 * packed eight to a Long, with keys in a parallel array and an ordering held in links. contains
 * probes eight metadata bytes at a time, equals and hashCode scan the metadata for full slots, and
 * toString follows the links from headIndex. These methods only read state, so subclasses must
 * keep keys, metadata, links and headIndex consistent with each other.
 */
package unnamed

sealed class ObjectSet<K> {

  // Data keys.
  @PublishedApi
  @JvmField
  internal var keys: Array<Any?> = EmptyObjectArrays.EMPTY_OBJECTS

  // Packed links between entries in insertion order.
  @PublishedApi
  @JvmField
  internal var links: LongArray = ComposeModifierHelper.EMPTY_LINKS

  /**
   * Mask applied to every probe position in contains, so group indices wrap within it.
   */
  @PublishedApi
  @JvmField
  internal var capacityMask = 0

  @PublishedApi
  @JvmField
  internal var size: Int = 0

  /**
   * One byte per slot, eight per Long; a byte below 0x80 marks a full slot and holds the low seven
   * hash bits that contains compares.
   */
  @PublishedApi
  @JvmField
  internal var metadata: LongArray = EmptyLongArrays.EMPTY_GROUP

  @PublishedApi
  @JvmField
  internal var tailIndex = Int.MAX_VALUE

  /**
   * First slot in link order, or Int.MAX_VALUE when there is none; toString starts here.
   */
  @PublishedApi
  @JvmField
  internal var headIndex = Int.MAX_VALUE

  fun contains(element: K): Boolean {
    // A null element hashes as 0; the multiply and the xor below spread low bits upward before the
    // tag and the start group are taken.
    val hash = (element?.hashCode() ?: 0) * -862048943
    val spread = hash xor (hash shl 16)
    val compareTag = spread and 0x7F
    val probeMask = capacityMask

    // Probe groups of eight slots, advancing by a growing step
    var group = (spread ushr 7) and probeMask
    var step = 0

    while (true) {
      val metadata = this.metadata
      val slotIndex = group shr 3
      // Reads eight bytes starting at slot group, possibly across two Longs; e.g. group 13 gives
      // word 1 at bit offset 40. The sign mask drops the second word when the offset is 0, because
      // a shift by 64 acts as a shift by 0.
      val bitOffset = (group and 7) shl 3
      val slots = (metadata[slotIndex] ushr bitOffset) or
        ((metadata[slotIndex + 1] shl (64 - bitOffset)) and (-(bitOffset.toLong()) shr 63))
      val match = compareTag * 0x0101010101010101L xor slots
      // Bytes equal to the tag become zero after the xor, and this expression marks them by their
      // high bit; a marked byte is only a candidate until the key comparison confirms it.
      var candidates = match.inv() and (match - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L

      while (candidates != 0L) {
        // Trailing zeros divided by eight give the byte position inside the group.
        val index = ((candidates.countTrailingZeroBits() shr 3) + group) and probeMask
        if (keys[index] == element) {
          return true
        }
        candidates = candidates and (candidates - 1L)
      }

      // An empty slot in the group ends the search
      if ((slots and (slots.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
        return false
      }
      // Steps of 8, 16, 24 and so on put the probed groups at offsets 8, 24, 48 from the start.
      step += 8
      group = (group + step) and probeMask
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is ObjectSet<*>) {
      return false
    }
    if (other.size != size) {
      return false
    }
    val keys = this.keys
    val metadata = this.metadata
    val lastIndex = metadata.size - 2
    for (i in 0..lastIndex) {
      var slot = metadata[i]
      // Skips words in which every byte has the high bit set and the low bit clear, since none of
      // those bytes is a full slot.
      if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
        // Eight slots are read per word, except at lastIndex, where (0).inv() ushr 31 is 1, so
        // only seven are read.
        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
        for (j in 0 until bitCount) {
          if ((slot and 0xFFL) < 0x80L && !(other as ObjectSet<Any?>).contains(keys[(i shl 3) + j])) {
            return false
          }
          slot = slot shr 8
        }
        if (bitCount != 8) {
          return true
        }
      }
    }
    return true
  }

  override fun hashCode(): Int {
    // Element hashes are summed, so the result does not depend on slot order.
    var result = capacityMask * 31 + size
    val keys = this.keys
    val metadata = this.metadata
    val lastIndex = metadata.size - 2
    for (i in 0..lastIndex) {
      var slot = metadata[i]
      if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
        for (j in 0 until bitCount) {
          if ((slot and 0xFFL) < 0x80L) {
            val element = keys[(i shl 3) + j]
            // The set itself is skipped to avoid endless recursion
            if (element != this) {
              result += element?.hashCode() ?: 0
            }
          }
          slot = slot shr 8
        }
        if (bitCount != 8) {
          return result
        }
      }
    }
    return result
  }

  override fun toString(): String {
    val transform: (Any?) -> CharSequence = { element ->
      if (element === this) "(this)" else element.toString()
    }
    val builder = StringBuilder()
    builder.append("[")
    val keys = this.keys
    val links = this.links
    var index = headIndex
    var count = 0
    while (index != Int.MAX_VALUE) {
      // Bits 31 to 61 of the link word hold the index of the next slot.
      val next = ((links[index] shr 31) and 0x7FFFFFFFL).toInt()
      val element = keys[index]
      if (count == -1) {
        builder.append("...")
        return builder.toString()
      }
      if (count != 0) {
        builder.append(", ")
      }
      builder.append(transform(element))
      count++
      index = next
    }
    builder.append("]")
    return builder.toString()
  }
}
