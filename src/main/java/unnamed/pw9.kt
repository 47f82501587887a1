/*
 * Sets a layer's transform: scaleX is scale times density, so scale 2 at density 2 gives 4.
 */
package unnamed

class DrawScaleLambda(private val params: DrawParams) : (LayerScope) -> Unit {

	override operator fun invoke(scope: LayerScope) {
		val scale = params.scale
		val layer = scope as LayerScopeImpl

		layer.scaleX = layer.densityProvider.density * scale
		layer.scaleY = params.scaleY
		layer.alpha = params.alpha
		layer.translationX = params.translationX
		layer.translationY = params.translationY
	}

}
