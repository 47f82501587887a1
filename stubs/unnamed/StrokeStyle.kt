// Stands in for Compose's Stroke draw style under an invented name in decompiled copies (DelegatingDrawScope).
package unnamed

class StrokeStyle(@JvmField val width: Float = 0f, @JvmField val pathEffect: PathEffectSpec? = null) : DrawStyleSpec()
