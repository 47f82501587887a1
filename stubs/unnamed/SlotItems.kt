// Stands in for Compose's lazy-layout item provider internals (LazyLayoutItemProvider, LazyLayoutKeyIndexMap, LazyLayoutPinnableItem, the grid's interval content) under the names SlotItemProvider uses.
package unnamed

import androidx.compose.runtime.Composable

interface ItemProvider {
    fun getItemCount(): Int
    fun getKey(index: Int): Any
    fun getContentType(index: Int): Any?
    fun getIndex(key: Any): Int

    @Composable
    fun Content(index: Int, key: Any?)
}

/** A lazy layout's map between item keys and indexes. */
interface SlotKeyStore {
    fun keyAt(index: Int): Any?
    fun indexOf(key: Any): Int
}

/** The items the grid's content block declared. */
fun DefinitionsRegistry.items(): List<Any> = items.keys

fun DefinitionsRegistry.keyFor(index: Int): Any = items.keys[index]

fun DefinitionsRegistry.contentTypeAt(index: Int): Any? = items.contentTypeAt(index)

@Composable
fun DefinitionsRegistry.ItemContent(index: Int) = items.composeItem(index)

/** Draws one lazy item; the headless layout composes every item, so pinning it changes nothing. */
@Composable
fun KeyedItem(key: Any?, index: Int, pinnedItems: List<Any?>, content: @Composable () -> Unit) = content()
