/*
 * Adds each stored drawable, in list order, to the callback, passing 0, 0.
 */
package unnamed

class AddItemsLambda(private val items: List<ImageDrawable>) : Function1<ImageDrawable.Callback, Unit> {
  override fun invoke(p1: ImageDrawable.Callback) {
    items.forEach { item ->
      p1.addItem(item, 0, 0)
    }
  }
}
