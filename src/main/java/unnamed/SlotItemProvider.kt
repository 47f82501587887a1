/*
 * Adapts a DefinitionsRegistry to ItemProvider. The item count, content types and item content
 * come from the registry, and each item is drawn inside KeyedItem with the bounds holder's item
 * handles.
 */
package unnamed

import androidx.compose.runtime.Composable

class SlotItemProvider(
    private val itemContentFactory: BoundsHolder,
    private val itemsHolder: DefinitionsRegistry,
    private val keyStore: SlotKeyStore
) : ItemProvider {

    override fun getItemCount(): Int = itemsHolder.items().size

    override fun getKey(index: Int): Any {
        // A key from the SlotKeyStore is used first; the registry's key for the index applies only
        // when the store returns null.
        return keyStore.keyAt(index) ?: itemsHolder.keyFor(index)
    }

    override fun getContentType(index: Int): Any? = itemsHolder.contentTypeAt(index)

    override fun getIndex(key: Any): Int = keyStore.indexOf(key)

    @Composable
    override fun Content(index: Int, key: Any?) {
        KeyedItem(key, index, itemContentFactory.itemHandles) {
            itemsHolder.ItemContent(index)
        }
    }

    /**
     * Equality uses only the registry, which matches hashCode; the key store and bounds holder are
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlotItemProvider) return false
        return itemsHolder == other.itemsHolder
    }

    override fun hashCode(): Int {
        return itemsHolder.hashCode()
    }
}
