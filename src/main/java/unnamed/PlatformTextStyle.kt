/*
 * Holds optional span and paragraph parts of platform text styling, with equality and hashing
 * based on both parts.
 */
package unnamed

import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformSpanStyle

/**
 * Platform specific text styling, split into a span part and a paragraph part.
 */
class PlatformTextStyle(
    val spanStyle: PlatformSpanStyle?,
    val paragraphStyle: PlatformParagraphStyle?
) {

    /**
     * Only the paragraph part is set; the span part stays null.
     */
    constructor(emojiSupportMatch: EmojiSupportMatch) : this(null, PlatformParagraphStyle(emojiSupportMatch))

    /**
     * Calling PlatformTextStyle() with no arguments uses this constructor, with includeFontPadding
     * set to false.
     */
    constructor(includeFontPadding: Boolean = false) : this(null, PlatformParagraphStyle(includeFontPadding))

    /**
     * Two styles are equal when both parts are equal; two null parts count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyle) return false

        if (spanStyle != other.spanStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false

        return true
    }

    override fun hashCode(): Int {
        // A null part contributes 0 to the hash.
        var result = spanStyle?.hashCode() ?: 0
        result = 31 * result + (paragraphStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlatformTextStyle(spanStyle=$spanStyle, paragraphSyle=$paragraphStyle)"
    }
}
