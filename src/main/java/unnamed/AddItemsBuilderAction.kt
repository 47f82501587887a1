/*
 * Adds every drawable in the list to the callback, in list order, passing zero for both extra
 * arguments.
 */
package unnamed

internal class AddItemsBuilderAction(private val items: List<out ImageDrawable>) : Function1<ImageDrawable.Callback, Unit?> {
    override fun invoke(callback: ImageDrawable.Callback) {
        val list = items;
        var index = 0;
        while (index < list.size) {
            callback.addItem(list.get(index), 0, 0);
            index++;
        }
    }
}
