// Stands in for Compose's lazy-layout and saveable-state internals under the names the decompiled savers
// (SingletonDefinitionLambda 0–4) use: what each saver reads, nothing more.
package unnamed

class SavedIndex(private val index: Int) {
    fun value(): Int = index
}

class IndexRange(val min: SavedIndex, val max: SavedIndex)

/** A lazy list's visible range, saved as [min, max]. */
open class BoundsHolder(val range: IndexRange)

/** A sectioned list's visible range, saved as [min, max]. */
open class SectionRepository(val range: IndexRange) {
    var selectedIndex = -1
        private set

    suspend fun selectIndex(index: Int) {
        selectedIndex = index
    }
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
