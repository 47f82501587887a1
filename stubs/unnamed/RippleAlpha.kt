// Stands in for Compose material's RippleAlpha (the ripple's alpha per interaction).
package unnamed

data class RippleAlpha(val draggedAlpha: Float, val focusedAlpha: Float, val hoveredAlpha: Float, val pressedAlpha: Float)
