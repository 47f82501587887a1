/*
 * Supplies fixed theme values to composables through static accessors. AppTheme creates one
 * instance each of typography, colours and styles when the object is first used, and returns those
 * same instances on every call. AppTypography's companion routes its own current lookup back
 * through AppTheme, so both paths yield the same typography object. Each typography style carries
 * only a font weight. AppThemeStyles pairs a 12 sp small text style with a secondary text colour
 * taken from AppColors.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The app's theme as the decompiled Java composables read it: typography, colours and text styles. */
object AppTheme {
    private val typography = AppTypography()
    private val colors = AppThemeColors()
    private val current = AppThemeStyles()

    /**
     * The composer argument is never read; these accessors return the same object whatever
     * composition calls them.
     */
    @JvmStatic fun typography(composer: Composer): AppTypography = typography

    @JvmStatic fun colors(composer: Composer): AppThemeColors = colors

    @JvmStatic fun current(composer: Composer): AppThemeStyles = current
}

class AppTypography {
    @JvmField val labelMedium = TextStyleSpec(FontWeight.Medium)

    @JvmField val titleLarge = TextStyleSpec(FontWeight.SemiBold)
    @JvmField val bodyLarge = TextStyleSpec(FontWeight.Normal)
    @JvmField val bodyMedium = TextStyleSpec(FontWeight.Normal)
    @JvmField val bodySmall = TextStyleSpec(FontWeight.Normal)

    companion object {
        @JvmStatic fun current(composer: Composer): AppTypography = AppTheme.typography(composer)

        /** The holder the decompiled dialog touches before reading [current]. */
        @JvmField val INSTANCE: Companion = this
    }

    @JvmField val titleStyle = TextStyleSpec(FontWeight.SemiBold)
    @JvmField val headerStyle = TextStyleSpec(FontWeight.Bold)
    @JvmField val bodyStyle = TextStyleSpec(FontWeight.Normal)
    @JvmField val title = TypographyStyle(FontWeight.SemiBold)
    @JvmField val body = TypographyStyle(FontWeight.Normal)
    @JvmField val regular = TypographyStyle(FontWeight.Normal)
    @JvmField val highlight = TypographyStyle(FontWeight.Bold)
}

/** A text style of [AppTypography] under the name StartTrialScreenKt declares it by. */
class TypographyStyle(@JvmField val fontWeight: FontWeight?)

class AppThemeColors {
    @JvmField val background: Long = 0xff000000L
}

class AppThemeStyles {
    @JvmField val bodySmall = TextStyle(fontSize = 12.sp)
    @JvmField val secondaryText: Long = AppColors.secondaryText
}
