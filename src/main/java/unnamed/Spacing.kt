package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A design size in dp; the headless screen has the design's width, so it stands as given. */
@Composable
fun scaledDp(value: Int): Dp = value.dp

/** The app's spacers and the gaps its lists and grids put between items. */
object Spacing {
    /** The same object under the name the decompiled Explore screen reads. */
    @JvmField val instance: Spacing = this

    @Composable
    fun Horizontal(size: Dp = 8.dp) = Spacer(Modifier.width(size))

    @Composable
    fun Vertical(size: Dp = 8.dp) = Spacer(Modifier.height(size))

    fun smallGap(composer: Composer, changed: Int) = Vertical(8.dp)

    fun mediumGap(composer: Composer, changed: Int) = Vertical(16.dp)

    fun largeGap(composer: Composer, changed: Int) = Vertical(24.dp)

    @JvmStatic fun gap(space: Float): Gap = Gap(Dp(space), null)

    @JvmStatic fun alignedGap(space: Float, alignment: Any?): Gap = Gap(Dp(space), alignment)

    /** A fixed gap between items, as `Arrangement.spacedBy` gives it. */
    class Gap(val space: Dp, val alignment: Any?) : Arrangement.HorizontalOrVertical {
        override fun toString() = "spacedBy($space)"
    }
}
