/*
 * Open-addressing map from Int to Int. Each slot has one metadata byte packed eight per Long. A
 * clear high bit means a full slot, whose low 7 bits hold part of the key's hash. indexOf hashes a
 * key, then reads eight metadata bytes at a time and compares them in parallel against that hash.
 * get, equals, hashCode and toString all rely on the same metadata layout to find full slots, and
 * keys and values are parallel arrays indexed by slot.
 */
package unnamed

sealed class IntIntMap {
    @JvmField var metadata: LongArray = EmptyLongArrays.EMPTY
    @JvmField var size: Int = 0
    /**
     * Slot count minus one, used to wrap indices into the arrays.
     */
    @JvmField var mask: Int = 0
    @JvmField var keys: IntArray = EmptyIntArrays.EMPTY
    @JvmField var values: IntArray = keys

    fun indexOf(key: Int): Int {
        // The top 25 bits pick the starting slot, and the low 7 bits are the tag stored in
        // metadata.
        val scrambled = key.hashCode() * -862048943
        val hash = scrambled xor (scrambled shl 16)
        val hash2 = hash and 0x7F
        var index = (hash ushr 7) and mask
        var probeOffset = 0
        while (true) {
            val w0 = index shr 3
            val shift = (index and 7) shl 3
            // valueMask is all ones when shift is nonzero and zero when the group is word-aligned.
            // On the JVM, shl 64 acts like shl 0, so without the mask index 8 (shift 0) would OR
            // in the whole next word. With index 10 (shift 16), the low 48 bits come from word 1
            // and the high 16 bits from word 2.
            val valueMask = (-shift).toLong() shr 63
            val metaWord = (metadata[w0] ushr shift) or ((metadata[w0 + 1] shl (64 - shift)) and valueMask)
            // Bytes of the group that hold the key's 7-bit hash
            val matchBits = hash2 * BITMASK_LSB xor metaWord
            // Classic zero-byte test on the XOR: each byte equal to the tag sets its high bit. The
            // test can give false positives, so every candidate is checked against keys.
            var matchMask = matchBits.inv() and (matchBits - BITMASK_LSB) and HIGH_BITS
            while (matchMask != 0L) {
                // Trailing zeros divided by eight give the byte offset within the group. For
                // example, a match in byte 2 of a group starting at slot 10 gives slot 12, wrapped
                // by mask.
                val currentIndex = ((java.lang.Long.numberOfTrailingZeros(matchMask) shr 3) + index) and mask
                if (keys[currentIndex] == key) {
                    return currentIndex
                }
                matchMask = matchMask - 1 and matchMask
            }
            // An empty slot in the group ends the probe
            if (metaWord and (metaWord.inv() shl 6) and HIGH_BITS != 0L) {
                return -1
            }
            probeOffset += 8
            // The step grows by 8 each round (8, 16, 24…), giving triangular probing over groups.
            index += probeOffset
            index = index and mask
        }
    }

    operator fun get(key: Int): Int {
        val i = indexOf(key)
        // Absent keys read as -1.
        return if (i >= 0) values[i] else -1
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntIntMap) return false
        if (other.size != this.size) return false
        // The last metadata word is excluded from the loop.
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            val slots = metadata[i]
            // This skips words where every byte has the high bit set and bit 0 clear, which means
            // there are no full slots to visit.
            if (((slots.inv() shl 7) and slots and HIGH_BITS) != HIGH_BITS) {
                var slots = slots
                // bitCount is 8 for every word except the one at lastIndex, which yields 7. With
                // three words, lastIndex is 1, so i=0 gives 8 and i=1 gives 7. A 7 means the end
                // was reached, hence the early exit below.
                val bitCount = 8 - (i - lastIndex).inv().ushr(31)
                for (j in 0 until bitCount) {
                    if ((slots and 0xFFL) < 0x80L) {
                        val index = (i shl 3) + j
                        val key = keys[index]
                        val value = values[index]
                        // Equal sizes plus every entry of this map found in the other with the
                        // same value make the maps equal.
                        val otherIndex = other.indexOf(key)
                        if (otherIndex < 0 || value != other.values[otherIndex]) {
                            return false
                        }
                    }
                    slots = slots shr Byte.SIZE_BITS
                }
                if (bitCount != 8) {
                    return true
                }
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            val slots = metadata[i]
            if (((slots.inv() shl 7) and slots and HIGH_BITS) != HIGH_BITS) {
                var slots = slots
                val bitCount = 8 - (i - lastIndex).inv().ushr(31)
                for (j in 0 until bitCount) {
                    if ((slots and 0xFFL) < 0x80L) {
                        val index = (i shl 3) + j
                        val key = keys[index]
                        val value = values[index]
                        // Summing key xor value makes the hash independent of slot order, which
                        // matches an equals that ignores order.
                        result = result + (key.hashCode() xor value.hashCode())
                    }
                    slots = slots shr Byte.SIZE_BITS
                }
                if (bitCount != 8) {
                    return result
                }
            }
        }
        return result
    }

    override fun toString(): String {
        if (this.size == 0) return "{}"

        val s = StringBuilder()
        s.append('{')

        var outputSize = 0
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            val slots = metadata[i]
            if (((slots.inv() shl 7) and slots and HIGH_BITS) != HIGH_BITS) {
                var slots = slots
                val bitCount = 8 - (i - lastIndex).inv().ushr(31)
                for (j in 0 until bitCount) {
                    if ((slots and 0xFFL) < 0x80L) {
                        val index = (i shl 3) + j
                        s.append(keys[index])
                        s.append("=")
                        s.append(values[index])
                        outputSize += 1
                        // Counting printed entries against size avoids a trailing separator.
                        if (outputSize < this.size) {
                            s.append(", ")
                        }
                    }
                    slots = slots shr Byte.SIZE_BITS
                }
                if (bitCount != 8) {
                    break
                }
            }
        }

        s.append('}')
        return s.toString()
    }
}

/**
 * Only the high bit of each of the eight bytes is set.
 */
private const val HIGH_BITS = -0x7F7F7F7F7F7F7F80L

/**
 * Only the low bit of each byte is set, so multiplying by a 7-bit value copies it into all eight
 * bytes.
 */
private const val BITMASK_LSB = 0x0101010101010101L
