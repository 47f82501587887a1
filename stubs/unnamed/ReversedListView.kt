// Stands in for Kotlin's reversed list view over a mutable list (an invented name in a decompiled copy).
package unnamed

class ReversedListView<T>(val source: MutableList<T>) {
    val lastIndex: Int get() = source.size - 1
}

/** The position in [list]'s source of the reversed position [index]. */
fun <T> toReversedPosition(index: Int, list: ReversedListView<T>): Int = list.source.size - index
