// Stands in for a view's accessibility bounds owner (an invented name in a decompiled copy).
package unnamed

class BoundsOwner(val view: android.view.View, val listener: Any) {
    val bounds = android.graphics.Rect()
}
