// Stands in for androidx.collection's shared empty arrays and throw helpers, under the names the decompiled collections use.
package unnamed

object EmptyLongArray {
    @JvmField
    val array = LongArray(0)
}

object EmptyLongArrays {
    @JvmField
    val EMPTY = LongArray(0)

    /** One metadata group of empty slots ended by the sentinel, as ScatterMap/ScatterSet start with. */
    @JvmField
    val EMPTY_GROUP = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)
}

object EmptyIntArrays {
    @JvmField
    val EMPTY = IntArray(0)
}

@JvmField
val EmptyIntArray = IntArray(0)

fun throwIndexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

fun throwNoSuchElement(message: String): Nothing = throw NoSuchElementException(message)

object IteratorErrors {
    fun throwNoSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}
