// Stands in for the predicate of a persistent list's removeAll (an invented name in a decompiled copy).
package unnamed

fun interface ElementPredicate {
    fun invoke(element: Any?): Boolean
}
