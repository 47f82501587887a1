// Stands in for Compose's ReusableGraphicsLayerScope (an invented name in a decompiled copy).
package unnamed

class LayerScopeImpl(val densityProvider: Density) : LayerScope {
    var scaleX = 1f
    var scaleY = 1f
    var alpha = 1f
    var translationX = 0f
    var translationY = 0f

    interface Density {
        val density: Float
    }
}
