// Stands in for Compose foundation's clickable pieces (node, composed semantics factory, indication kinds, options, key mapping) under invented names in a decompiled copy.
package unnamed

import android.view.KeyEvent
import androidx.compose.runtime.Composer as RuntimeComposer
import androidx.compose.ui.ClickModifier
import androidx.compose.ui.Modifier as UiModifier

/** An Indication given to clickable. */
interface ClickRole

/** The indication as clickable's defaults overload takes it. */
interface ClickIndication : ClickRole

/** An IndicationNodeFactory: it goes into the clickable node itself. */
interface ClickableSource : ClickRole

/** The click's semantics role. */
class ClickableOptions

/** ClickableElement: a clickable node; the tree clicks it through its click handler. */
class ClickableNode(
    val interactionSource: Emitter?,
    val indicationNodeFactory: ClickableSource?,
    val useLocalIndication: Boolean,
    val enabled: Boolean,
    val onClickLabel: String?,
    val options: ClickableOptions?,
    val onClick: Function0<*>,
    val onLongClick: Function0<*>?,
) : ComposeModifier by ClickModifier({ onClick.invoke() }, enabled).chain()

/** composed { }: an interaction source of its own, the indication, then the clickable node. */
class SemanticsClickNode(
    val indication: ClickRole,
    val enabled: Boolean,
    val onClickLabel: String?,
    val options: ClickableOptions?,
    val onClick: Function0<*>,
) : Function3<UiModifier, RuntimeComposer, Int, UiModifier> {
    override fun invoke(modifier: UiModifier, composer: RuntimeComposer, changed: Int): UiModifier {
        val interactionSource = InteractionSourceHolder()
        return ModifierFactory.indication(UiModifier, interactionSource, indication)
            .then(ClickableNode(null, null, false, enabled, onClickLabel, options, onClick, null))
    }
}

/** NoInspectorInfo. */
object Dispatchers2 {
    @JvmField
    val NONE: (Any?) -> Unit = { }
}

/** KeyEvent.key. */
object KeyEventMapper {
    @JvmStatic
    fun getKey(event: KeyEvent): Long = event.keyCode.toLong() shl 32
}

/** Key values and their equality. */
object KeyCodes {
    @JvmField val DIRECTION_CENTER = KeyEvent.KEYCODE_DPAD_CENTER.toLong() shl 32
    @JvmField val ENTER = KeyEvent.KEYCODE_ENTER.toLong() shl 32
    @JvmField val NUM_PAD_ENTER = KeyEvent.KEYCODE_NUMPAD_ENTER.toLong() shl 32
    @JvmField val SPACEBAR = KeyEvent.KEYCODE_SPACE.toLong() shl 32

    @JvmStatic
    fun matches(first: Long, second: Long): Boolean = first == second
}
