// Stands in for the wrapping of a call's streams and the design sizes (an invented name in decompiled copies).
package unnamed

import androidx.compose.ui.unit.Dp

object NotificationRenderer {
    @JvmStatic
    fun source(source: Source): SourceAdapter = SourceAdapter(source)

    @JvmStatic
    fun sink(sink: Sink): SinkAdapter = SinkAdapter(sink)

    /** A dimension in dp (headless, one dp is one unit). */
    @JvmStatic
    fun dimension(value: Int, changed: Int, composer: androidx.compose.runtime.Composer?): Float = value.toFloat()

    /** A design size in dp, as the Kotlin composables ask for it. */
    fun scaledDp(value: Int): Dp = unnamed.scaledDp(value)
}
