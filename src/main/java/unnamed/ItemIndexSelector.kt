/*
 * Finds the item's position in the list by id and selects that index on the presenter.
 */
package unnamed

class ItemIndexSelector(
    private val item: ItemLoader?,
    private val items: List<ItemLoader>,
    private val presenter: SectionRepository
) {
    suspend fun run() {
        item?.let { item ->
            val index = items.indexOfFirst { it.id == item.id }
            // indexOfFirst gives -1 when no id matches. A missing id, or a null item, leaves the
            // selection as it is.
            if (index >= 0) {
                presenter.selectIndex(index)
            }
        }
    }
}
