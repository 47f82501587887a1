// Stands in for Compose's scroll-to-index coroutine of the lazy list semantics (an invented name in a decompiled copy).
package unnamed

/** The coroutine that scrolls [state] to [index]; [completion] is the continuation slot the decompiled call passes. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ScrollToItemAction(
    state: LazyListStateHolder,
    index: Int,
    completion: Any?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { state.scrollToItem(index) }
