/*
 * Wraps an Int and compares by that value. The private constructor keeps outside code from
 * creating instances.
 */
package unnamed

class ResourceId private constructor(val value: Int) {

    override fun equals(other: Any?): Boolean {
        return other is ResourceId && value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Strings(value=$value)"

    companion object
}
