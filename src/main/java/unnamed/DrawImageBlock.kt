/*
 * Draws the held image at the scope origin, using the source's opacity value.
 */
package unnamed

class DrawImageBlock(
    private val image: ImageDrawable,
    private val metadata: ImageSource
) : (ImageDrawable.DrawScope) -> Unit {
    override fun invoke(scope: ImageDrawable.DrawScope) {

        scope.drawImage(image, 0, 0, metadata.opacity.value())
    }
}
