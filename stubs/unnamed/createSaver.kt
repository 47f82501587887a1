// Stands in for Compose's listSaver (saves a value as a list and restores it), as the decompiled copies call it.
package unnamed

/** A saver of T as a list of S. */
class ListSaver<T, S>(val save: (T) -> List<S>, val restore: (List<S>) -> T?)

fun <T, S> createSaver(save: (T) -> List<S>, restore: (List<S>) -> T?): ListSaver<T, S> = ListSaver(save, restore)
