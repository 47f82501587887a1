// Stands in for Kotlin's SubSequence over an iterable (an invented name in a decompiled copy).
package unnamed

class SliceCollection<T>(val items: Iterable<T>, val start: Int, val end: Int)
