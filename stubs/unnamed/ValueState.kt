// Stands in for Compose's State (an invented name in a decompiled copy).
package unnamed

interface ValueState<T> {
    val value: T
}
