// Stands in for Compose foundation's platform magnifier (PlatformMagnifierFactory over android.widget.Magnifier) and its semantics key under invented names in a decompiled copy.
package unnamed

import android.view.View
import android.widget.Magnifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

/** A magnifier shown over a view. */
class PlatformMagnifier(private val magnifier: Magnifier) {
    val size: IntSize
        get() = IntSize(magnifier.width, magnifier.height)

    /**
     * zoom is ignored here, unlike Compose's API 29 magnifier, which sets it before showing.
     */
    fun update(sourceCenter: Offset, magnifierCenter: Offset, zoom: Float) {
        if (magnifierCenter.isSpecified) {
            magnifier.show(sourceCenter.x, sourceCenter.y, magnifierCenter.x, magnifierCenter.y)
        } else {
            magnifier.show(sourceCenter.x, sourceCenter.y)
        }
    }

    fun updateContent() = magnifier.update()

    fun dismiss() = magnifier.dismiss()
}

/** Makes platform magnifiers. */
class PlatformMagnifierFactory {
    /**
     * Unlike Compose's API 29 factory, which passes the zoom to the builder, this stub ignores
     * zoom and fishEyeEnabled, so every magnifier keeps the platform's default zoom.
     */
    fun create(
        view: View, clippingEnabled: Boolean, zoom: DpSize, elevation: Dp, size: Dp, fishEyeEnabled: Boolean,
        density: Density, cornerRadius: Float,
    ): PlatformMagnifier {
        val builder = Magnifier.Builder(view).setClippingEnabled(clippingEnabled)
        with(density) {
            if (!size.value.isNaN()) builder.setSize(size.roundToPx(), size.roundToPx())
            if (!elevation.value.isNaN()) builder.setElevation(elevation.toPx())
        }
        if (!cornerRadius.isNaN()) builder.setCornerRadius(cornerRadius)
        return PlatformMagnifier(builder.build())
    }

    companion object {
        fun getForCurrentPlatform() = PlatformMagnifierFactory()
    }
}

/** MagnifierPositionInRoot. */
val MagnifierSemanticsKey = SemanticsPropertyKey<() -> Offset>("MagnifierPositionInRoot")
