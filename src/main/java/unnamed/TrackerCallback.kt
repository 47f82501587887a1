/*
 * Places the tracked drawable at offset zero, zero through the companion's place function.
 */
package unnamed

class TrackerCallback(private val tracker: ImageDrawable) : (ImageDrawable.Companion) -> Unit {

    override fun invoke(companion: ImageDrawable.Companion) {
        ImageDrawable.Companion.place(companion, this.tracker, 0, 0)
    }
}
