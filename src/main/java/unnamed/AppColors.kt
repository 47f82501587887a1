/*
 * Holds the dark theme's colour tokens as packed Long fields that Java reads as static fields,
 * plus Compose Color values for Kotlin. Several tokens are aliases of others. textSecondary is a
 * field only Java can see; Kotlin gets the Color extension at the end instead.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * The app's colour tokens (a dark theme). The decompiled Java composables read the tokens as static
 * fields holding the packed colour (`Color.value`); the Kotlin ones read [Color]s.
 */
object AppColors {
    @JvmField val primary: Long = 0xffe50914L
    @JvmField val onPrimary: Long = 0xffffffffL
    @JvmField val secondary: Long = 0xffb3b3b3L
    @JvmField val accent: Long = 0xffffc107L
    @JvmField val alert: Long = 0xffff5252L
    @JvmField val surface: Long = 0xff1a1a1aL
    @JvmField val dialogBackground: Long = 0xff222226L
    @JvmField val scrim: Long = 0x99000000L
    @JvmField val border: Long = 0xff3a3a3aL
    /**
     * An alias reads its source while the object initializes, which follows declaration order, so
     * the source must stay declared above the alias.
     */
    @JvmField val borderColor: Long = border
    @JvmField val outline: Long = 0xff4a4a4aL
    @JvmField val OUTLINE: Long = outline
    @JvmField val TEXT: Long = 0xffffffffL
    @JvmField val titleColor: Long = TEXT
    @JvmField val subtitleColor: Long = 0xffa0a0a0L
    @JvmField val secondaryText: Long = subtitleColor
    @JvmField val gradientStart: Long = 0xffff7a00L
    @JvmField val gradientEnd: Long = primary

    /**
     * HIDDEN hides this field from Kotlin, so AppColors.textSecondary in Kotlin resolves to the
     * Color extension below, while Java still reads the packed Long.
     */
    @Deprecated("For Java callers; Kotlin reads the Color extension", level = DeprecationLevel.HIDDEN)
    @JvmField val textSecondary: Long = subtitleColor

    val textPrimary: Color = Color(TEXT)
    val topBarBackground: Color = Color(0xff000000L)
    val toastBackground: Color = Color(0xff2e2e2eL)
    val toastContent: Color = Color(TEXT)

    /**
     * Both functions take a Composer so Java composables can call them, but they just return the
     * same packed value as the matching field.
     */
    @JvmStatic fun accent(composer: Composer): Long = accent

    @JvmStatic fun buttonColor(composer: Composer): Long = primary
}

val AppColors.textSecondary: Color get() = Color(AppColors.subtitleColor)
