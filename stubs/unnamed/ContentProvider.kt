// Stands in for the composable that shows a pending event (decompiled copy).
package unnamed

fun interface ContentProvider<T> {
    operator fun invoke(handle: EventHandle, event: T, drawContent: () -> Unit)
}
