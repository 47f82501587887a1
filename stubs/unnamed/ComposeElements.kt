// Stands in for Compose's internal modifier elements, lazy-layout items, dialog window and tooltip gestures that HomeTabCompose.kt builds (recorded; nothing is measured or drawn headless).
package unnamed

import android.view.View
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import java.util.UUID

/** A measured item of a lazy layout, by its index in the list. */
interface MeasuredItem {
    val index: Int
}

/** The inspector record an element's builder fills: its name and properties. */
class ElementInspectorInfo : InspectorInfo() {
    var name: String? = null
    val properties = LinkedHashMap<String, Any?>()
}

class OffsetElement(val x: Dp, val y: Dp, val rtlAware: Boolean, inspectorInfo: ElementInspectorInfo.() -> Unit) : Modifier.Element {
    val inspector = ElementInspectorInfo().apply(inspectorInfo)
}

class KeyInputElement(val onKeyEvent: ((KeyEvent) -> Boolean)?, val onPreKeyEvent: ((KeyEvent) -> Boolean)?) : Modifier.Element

class PainterElement(
    val painter: Painter,
    val sizeToIntrinsics: Boolean,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?,
) : Modifier.Element

class BackgroundElement(
    val color: Color = Color.Unspecified,
    val brush: Brush? = null,
    val alpha: Float,
    val shape: Shape,
    val inspectorInfo: InspectorInfo.() -> Unit,
) : Modifier.Element

/** The dialog content's layout: children are composed, nothing is measured. */
object DialogMeasurePolicy

/** The view a dialog window hosts its composition in. */
class DialogLayout {
    var parent: CompositionContext? = null
        private set
    val content: MutableState<@Composable () -> Unit> = mutableStateOf({})
    var shouldCreateCompositionOnAttachedToWindow = false
    var isComposed = false
        private set

    fun setParentCompositionContext(context: CompositionContext) {
        parent = context
    }

    fun createComposition() {
        isComposed = true
    }

    fun disposeComposition() {
        isComposed = false
    }
}

/** A dialog window over [view]: shown and dismissed as asked (headless there is no window). */
class DialogWrapper(
    var onDismissRequest: () -> Unit,
    var properties: DialogProperties,
    val view: View,
    var layoutDirection: LayoutDirection,
    val density: Density,
    val dialogId: UUID,
) {
    val dialogView = DialogLayout()
    var isShowing = false
        private set

    fun show() {
        isShowing = true
    }

    fun dismiss() {
        isShowing = false
    }

    fun disposeComposition() = dialogView.disposeComposition()

    fun updateParameters(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.layoutDirection = layoutDirection
    }
}

/** Headless there are no pointer gestures: the tooltip shows through its long-click semantics. */
suspend fun PointerInputScope.detectTooltipLongPress(state: TooltipState) = Unit

suspend fun PointerInputScope.detectTooltipHover(state: TooltipState) = Unit

typealias AnimationVector = androidx.compose.animation.core.AnimationVector
