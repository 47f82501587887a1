/*
 * Function object that passes a callback and a fraction to ColorInterpolator together with its
 * fixed color stops.
 */
package unnamed

class ColorStopEvaluator(private val colorStops: Array<ColorStop>) :
    Function2<ImageDrawable.Callback, Float, Any?> {

    override fun invoke(v: ImageDrawable.Callback, p: Float): Any? {
        return ColorInterpolator.interpolate(v, true, colorStops, p)
    }
}
