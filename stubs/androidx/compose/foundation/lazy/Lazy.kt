// Stands in for Compose foundation lazy lists: every item is composed (headless has no viewport), each in a group keyed by its key.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.composerNow
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode

interface LazyItemScope {
    /**
     * Returns the modifier unchanged, where Compose sizes the item to a fraction of the parent's
     * width; animateItem likewise adds nothing.
     */
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = this
    fun Modifier.animateItem(): Modifier = this
}

internal object LazyItemScopeInstance : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    )

    /**
     * Declared as a plain item, so the header does not stick while scrolling.
     */
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit) =
        item(key, contentType, content)
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, { contentType(items[it]) }) {
    itemContent(items[it])
}

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) = items(items.size, if (key != null) { i: Int -> key(i, items[i]) } else null, { contentType(it, items[it]) }) {
    itemContent(it, items[it])
}

/** Collects the items a lazy content block declares, then composes each in a group keyed by its key. */
class LazyItems : LazyListScope {
    private class Entry(val key: Any, val contentType: Any?, val content: @Composable () -> Unit)

    private val entries = ArrayList<Entry>()

    val keys: List<Any> get() = entries.map { it.key }

    fun contentTypeAt(index: Int): Any? = entries[index].contentType

    @Composable
    fun composeItem(index: Int) = entries[index].content()

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        entries.add(Entry(key ?: ("item" to entries.size), contentType) { LazyItemScopeInstance.content() })
    }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    ) {
        for (i in 0 until count) {
            val k = key?.invoke(i) ?: ("index" to entries.size)
            entries.add(Entry(k, contentType(i)) { LazyItemScopeInstance.itemContent(i) })
        }
    }

    @Composable
    fun compose() {
        val c = composerNow()
        for (e in entries) {
            c.startMovableGroup(ITEM_KEY, e.key)
            e.content()
            c.endMovableGroup()
        }
    }

    private companion object {
        const val ITEM_KEY = 2037
    }
}

open class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    private val index = mutableIntStateOf(firstVisibleItemIndex)
    private val offset = mutableIntStateOf(firstVisibleItemScrollOffset)

    val firstVisibleItemIndex: Int get() = index.intValue
    val firstVisibleItemScrollOffset: Int get() = offset.intValue
    val isScrollInProgress: Boolean get() = false
    /**
     * True even past the last item, where Compose reports false at the end.
     */
    val canScrollForward: Boolean get() = true
    val canScrollBackward: Boolean get() = index.intValue > 0

    @Volatile private var laidOutKeys: List<Any?> = emptyList()

    /** The items from the first visible one on (headless has no viewport), as last laid out. */
    val layoutInfo: LazyListLayoutInfo
        get() = object : LazyListLayoutInfo {
            override val totalItemsCount = laidOutKeys.size
            override val visibleItemsInfo = laidOutKeys.withIndex().drop(firstVisibleItemIndex)
                .map { (i, k) -> object : LazyListItemInfo { override val index = i; override val key: Any = k ?: i } }
        }

    internal fun laidOut(keys: List<Any?>) {
        laidOutKeys = keys
    }

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.intValue = index
        offset.intValue = scrollOffset
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    /**
     * The block is never run, unlike Compose, which runs it with a scroll scope.
     */
    suspend fun scroll(scrollPriority: MutatePriority = MutatePriority.Default, block: suspend Any.() -> Unit) {}
}

interface LazyListItemInfo {
    val index: Int
    val key: Any
}

interface LazyListLayoutInfo {
    val visibleItemsInfo: List<LazyListItemInfo>
    val totalItemsCount: Int
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { unnamed.NotificationState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    val items = LazyItems().apply(content)
    // The keys reach the state during composition, so layoutInfo changes before any layout;
    // Compose updates it after measuring.
    state.laidOut(items.keys)
    emitNode("LazyColumn", modifier, { items.compose() })
}

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    val items = LazyItems().apply(content)
    state.laidOut(items.keys)
    emitNode("LazyRow", modifier, { items.compose() })
}
