// Stands in for Compose's ReusableGraphicsLayerScope (an invented name in a decompiled copy).
package unnamed

class LayerScopeImpl(val densityProvider: Density) : LayerScope {
    var scaleX = 1f
    var scaleY = 1f
    var alpha = 1f
    var translationX = 0f
    var translationY = 0f
    override var shape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
    override var clip = false
    override var outline: androidx.compose.ui.graphics.Outline? = null
    override var size = androidx.compose.ui.geometry.Size.Unspecified
    override var layoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr
    /**
     * Font scale here is always 1, unlike Compose, which keeps the given density's font scale.
     */
    override val density: androidx.compose.ui.unit.Density
        get() = androidx.compose.ui.unit.Density(densityProvider.density)

    interface Density {
        val density: Float
    }
}
