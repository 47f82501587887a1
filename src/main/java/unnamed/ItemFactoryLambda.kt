/*
 * Stateless factory that wraps each item in an ItemBinding with the default callback.
 */
package unnamed

internal object ItemFactoryLambda : (ItemImpl) -> ItemBinding {
    override fun invoke(item: ItemImpl): ItemBinding {
        return ItemBinding(
            ItemCallback.DEFAULT,
            ItemWrapper(item)
        )
    }
}
