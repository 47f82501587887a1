// Stands in for a colour stop of a gradient (decompiled copy).
package unnamed

data class ColorStop(val offset: Float, val color: Color)
