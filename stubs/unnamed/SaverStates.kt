// Stands in for Compose's lazy-layout and saveable-state internals under the names the decompiled savers
// (SingletonDefinitionLambda 0–4, ItemIndexSelector, SectionChunkLoader) use: what each reads, nothing more.
package unnamed

class SavedIndex(private val index: Int) {
    fun value(): Int = index
}

class IndexRange(val min: SavedIndex, val max: SavedIndex)

/** A lazy list's visible range, saved as [min, max], and the items pinned while out of view. */
open class BoundsHolder(val range: IndexRange) {
    val itemHandles = ArrayList<Any?>()
}

/** A lazy list's state (LazyListState): saved as [first visible index, its offset]; selecting an index scrolls to it. */
open class SectionRepository(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) :
    androidx.compose.foundation.lazy.LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset) {
    val range: IndexRange get() = IndexRange(SavedIndex(firstVisibleItemIndex), SavedIndex(firstVisibleItemScrollOffset))

    suspend fun selectIndex(index: Int) = scrollToItem(index)

    /** What the list last laid out. */
    fun currentState(): RepositoryState = layoutInfo
}

typealias RepositoryState = androidx.compose.foundation.lazy.LazyListLayoutInfo
typealias SectionEntry = androidx.compose.foundation.lazy.LazyListItemInfo

val RepositoryState.entries: List<SectionEntry> get() = visibleItemsInfo

/** snapshotFlow under its decompiled name. */
object FlowSources {
    fun <T> observe(block: () -> T): kotlinx.coroutines.flow.Flow<T> = androidx.compose.runtime.snapshotFlow(block)
}

/** A saveable registry's values by key. */
interface MapSource {
    fun asMap(): Map<String, List<Any?>>
}

class ScrollPosition(val indices: IntArray, val offsets: IntArray) {
    /** A pager's current page, when the position is a pager's. */
    @JvmField var pageState: androidx.compose.runtime.MutableIntState? = null
}

/** A staggered grid's scroll position per lane. */
open class PositionState(val position: ScrollPosition)

/** The shared holder of the compiled lambdas; reading [instance] loads it. */
object DefinitionLambdas {
    val instance: DefinitionLambdas get() = this
}

/** Change flags of a content group: [update] sets the given bits. */
object ChangeFlags {
    fun update(bits: Int): Int = bits
}

/** A content group's saved form: its change flags. */
object DefaultContent {
    fun create(flags: Int): Int = flags
}
