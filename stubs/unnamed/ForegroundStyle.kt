// Stands in for Compose text's TextForegroundStyle (colour, alpha, brush) under an invented name.
package unnamed

interface ForegroundStyle {
    val alpha: Float
    val color: Color
    val shader: FillBrush?
}
