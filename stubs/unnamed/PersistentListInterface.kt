// Stands in for kotlinx.collections.immutable's PersistentList (the operations a small persistent vector overrides) (an invented name in a decompiled copy).
package unnamed

interface PersistentListInterface : List<Any?> {
    fun filter(predicate: ElementPredicate): PersistentListResult

    fun removeAt(index: Int): PersistentListResult

    fun add(index: Int, element: Any?): PersistentListResult

    fun add(element: Any?): PersistentListResult

    fun addAll(collection: Collection<*>): PersistentListResult

    fun builder(): PersistentListBuilder

    fun set(index: Int, element: Any?): PersistentListResult
}

typealias PersistentListResult = PersistentListInterface
