package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.text.input.TextFieldValue

/** A text field of the payment screen: what the user typed. */
data class InputFieldValue(val value: TextFieldValue = TextFieldValue())

/** A drawn QR code, ready to show. */
class QrCodeBitmap(val bitmap: Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
}

/**
 * The shows of a featured section as last loaded; [isLoading] while a page is on its way and
 * [isError] when the last load failed.
 */
data class FeaturedContent(
    @JvmField val sectionId: String,
    @JvmField val items: List<ComposeModifier2> = emptyList(),
    @JvmField val isLoading: Boolean = false,
    @JvmField val isError: Boolean = false,
) {
    /** A loaded page of the section, or the failure to load it. */
    constructor(sectionId: String, page: Result<List<ComposeModifier2>>) :
        this(sectionId, page.getOrDefault(emptyList()), isLoading = false, isError = page.isFailure)

    /** The same flag under the generic home section's name. */
    val hasError: Boolean get() = isError
}
