// Stands in for Compose's concurrent-modification failure of a state map (an invented name in a decompiled copy).
package unnamed

object StateMapErrors {
    fun fail(): Nothing = throw ConcurrentModificationException()
}
