/*
 * Wraps a string and takes its equality, hash code and toString from that string, so equal texts
 * compare and hash alike.
 */
package unnamed

class TextValue(val value: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextValue) {
            return false
        }
        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
