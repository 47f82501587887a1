// Stands in for Compose UI text: TextStyle, FontWeight, alignment and overflow values, AnnotatedString, TextRange.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

class FontWeight(val weight: Int) {
    companion object {
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
        val ExtraBold = FontWeight(800)
    }
}

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
) {
    companion object {
        val Default = TextStyle()
    }
}

class AnnotatedString(val text: String) : CharSequence by text {
    override fun toString() = text

    /** The compiled default-argument constructor the decompiled code calls (spans are not kept headless). */
    constructor(text: String, spanStyles: List<Any?>?, mask: Int, marker: Any?) : this(text)

    /** Builds the text by appending (styles are not kept headless). */
    class Builder(capacity: Int = 16) {
        private val text = StringBuilder(capacity)

        /** The compiled default-argument constructor the decompiled code calls. */
        constructor(capacity: Int, mask: Int, marker: Any?) : this(if (mask and 1 != 0) 16 else capacity)

        fun append(value: String) {
            text.append(value)
        }

        fun toAnnotatedString() = AnnotatedString(text.toString())
    }
}

data class TextRange(val start: Int, val end: Int) {
    constructor(index: Int) : this(index, index)

    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end

    companion object {
        val Zero = TextRange(0, 0)
    }
}

class PlatformSpanStyle
class PlatformParagraphStyle(val emojiSupportMatch: EmojiSupportMatch = EmojiSupportMatch.Default, val includeFontPadding: Boolean = false) {
    constructor(includeFontPadding: Boolean) : this(EmojiSupportMatch.Default, includeFontPadding)
}

@JvmInline
value class EmojiSupportMatch(val value: Int) {
    companion object {
        val Default = EmojiSupportMatch(0)
        val None = EmojiSupportMatch(1)
        val All = EmojiSupportMatch(2)
    }
}
