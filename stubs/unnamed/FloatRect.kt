// Stands in for Compose's Rect (left, top, right, bottom) as the Java copies read its fields.
package unnamed

class FloatRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)
