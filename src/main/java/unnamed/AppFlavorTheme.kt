/*
 * Groups one flavor's brand colors: primary shades, payment gradient endpoints and trial-card
 * gradient stops.
 */
package unnamed

data class AppFlavorTheme(
    val primary: Color,
    val primaryDark: Color,
    val paymentGradientStart: Color,
    val paymentGradientEnd: Color,
    val freeTrialCardGradient: List<Color>
)
