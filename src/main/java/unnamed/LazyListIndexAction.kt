/*
 * Runs one of two lazy-list actions chosen by kind: kind 0 returns the position whose item key
 * equals the argument, or -1, and any other kind scrolls to the given index in a launched
 * coroutine and returns true.
 */
package unnamed

import kotlinx.coroutines.launch

class LazyListIndexAction(
    private val listState: LazyListStateHolder,
    private val kind: Int
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val index = p1
                val layoutInfo = listState.layoutInfoProvider() as LazyListLayoutInfo
                val totalCount = layoutInfo.itemCount

                for (i in 0 until totalCount) {
                    if (layoutInfo.getKeyAt(i) == index) {
                        return i
                    }
                }

                return -1
            }

            else -> {
                val index = p1 as Int
                val layoutInfo = listState.layoutInfoProvider() as LazyListLayoutInfo
                // Index 5 with 5 items fails here, since valid indices are 0 to 4.
                if (index !in 0 until layoutInfo.itemCount) {
                    failPrecondition("Can't scroll to index $index, it is out of bounds [0, ${layoutInfo.itemCount})")
                }
                listState.coroutineScope().launch(block = ScrollToItemAction(listState, index, null))
                return true
            }
        }
    }
}
