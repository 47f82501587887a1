/*
 * Base for sealed subtypes holding a growable array of long words where only the first wordCount
 * entries are meaningful; equality, hashing and text form ignore any spare capacity beyond that
 * count.
 */
package unnamed

sealed class LongBitSet(size: Int) {

    @JvmField
    var words: LongArray = if (size == 0) EmptyLongArray.array else LongArray(size)

    @JvmField
    var wordCount: Int = 0

    final override fun equals(other: Any?): Boolean {
        return (other is LongBitSet) && other.wordCount == this.wordCount && (0 until this.wordCount).all { i -> this.words[i] == other.words[i] }
    }

    final override fun hashCode(): Int {
        return (0 until this.wordCount).fold(0) { hashCode, i -> hashCode + this.words[i].hashCode() * 31 }
    }

    final override fun toString(): String {
        return (0 until this.wordCount).joinToString(
            separator = ", ",
            prefix = "[",
            postfix = "]",
            limit = -1,
            truncated = "..."
        ) { i -> this.words[i].toString() }
    }
}
