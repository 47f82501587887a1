// Stands in for the base of ScaledBlend (a scale blended from two sizes; decompiled copy).
package unnamed

abstract class BlendModifier(val blendFactor: ((ImageDrawable.Companion, Float) -> Float)?) {
    abstract fun blendScaled(value: Float, source: TextMetrics, dimensions: TextMetrics): Float
}
