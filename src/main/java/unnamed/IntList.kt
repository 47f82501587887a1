package unnamed

/**
 * [IntList] is a collection type that stores its elements in a backing primitive array.
 *
 * @param initialCapacity the initial capacity of the list.
 */
internal sealed class IntList private constructor(initialCapacity: Int) {
    var size: Int = 0
    /**
     * Capacity can exceed size, and only the first size slots hold elements. Zero capacity uses
     * the shared empty array.
     */
    var elements =
        if (initialCapacity == 0) EmptyIntArray else IntArray(initialCapacity)

    /**
     * Returns the element at index [index]
     *
     * @exception IndexOutOfBoundsException
     */
    operator fun get(index: Int): Int =
        if (index >= 0 && index < size) {
            elements[index]
        } else {
            throwIndexOutOfBounds("Index must be between 0 and size")
        }

    /**
     * Returns the element at the last position. Throws an exception
     * if the [IntList] is empty.
     *
     * @return the last element.
     */
    fun last(): Int {
        val lastIndex = size - 1
        if (lastIndex >= 0) {
            return elements[lastIndex]
        } else {
            throwNoSuchElement("IntList is empty.")
        }
    }

    /**
     * Only the first size elements are compared, so lists with different capacities can be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is IntList) return false
        if (other.size != size) return false
        val content = elements

        val otherContent = other.elements
        for (i in 0 until size) {
            if (content[i] != otherContent[i]) {
                return false
            }
        }
        return true
    }

    /**
     * The sum ignores order: [1, 2] and [2, 1] both give 31 + 62 = 93. This stays consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var hashCode = 0

        for (i in 0 until size) {
            hashCode += 31 * elements[i].hashCode()
        }
        return hashCode
    }

    /**
     * Prints "[1, 2, 3]", or "[]" when empty.
     */
    override fun toString(): String {
        val content = StringBuilder()
        content.append("[")

        for (i in 0 until size) {
            if (i != 0) content.append(", ")
            content.append(elements[i])
        }

        content.append("]")
        return content.toString()
    }
}
