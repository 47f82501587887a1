/*
 * Subclasses are equal by tag alone: two null tags match, and so do different subclasses with the
 * same tag.
 */
package unnamed

abstract class StringTag(
    val tag: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringTag) return false
        return tag == other.tag
    }

    override fun hashCode(): Int {
        return tag?.hashCode() ?: 0
    }
}
