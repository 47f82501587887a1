// Stands in for Kotlin's array copyInto and copyOfRange (an invented name in a decompiled copy).
package unnamed

object ArrayCopyUtils {
    fun copyOfRange(array: Array<Any?>, from: Int, to: Int): Array<Any?> = array.copyOfRange(from, to)

    fun copyInto(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int): Array<Any?> =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)

    /** copyInto with the offset and start left at 0: copies [endIndex] leading elements. */
    @Suppress("UNUSED_PARAMETER")
    fun copyIntoDefaults(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, endIndex: Int, mask: Int): Array<Any?> =
        source.copyInto(destination, 0, 0, endIndex)
}
