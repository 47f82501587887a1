// Stands in for Compose foundation/runtime under the obfuscated names the player's action buttons (ActionButtonsContent) call.
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier as UiModifier
import kotlinx.coroutines.CoroutineScope

/** A composable lambda taking a scope (Function3: scope, composer, changed). */
interface a44 : Function3<Any?, Any?, Any?, Any?>

/** RowScope; bb1.a is its instance. */
interface rp : RowScope

/** BoxWithConstraintsScope and its implementation: [a] places children, [c] is the max height in dp. */
interface fp0 : BoxScope

class gp0(@JvmField val a: ep0, private val maxHeight: Float) : fp0 {
    fun c(): Float = maxHeight
}

/** The episode sheet's state holder, its item data and its coroutine scope, as variant 0 of ActionButtonsContent keeps them. */
interface nc7

interface k8a

interface aw3 : CoroutineScope

/** rememberComposableLambda. */
object ft7 {
    @JvmStatic fun y(key: Int, block: Any, composer: Composer): ComposableLambda = ComposableLambdas.rememberLambda(key, block, composer)
}

/** Modifier.scale; Key(nativeKeyCode); Int.sp. */
object zb4 {
    /** The Key value of an Android key code. */
    @JvmStatic
    fun c(keyCode: Int): Long = uc5.key(keyCode)

    /** [value] sp as a packed TextUnit. */
    @JvmStatic
    fun t(value: Int): Long = sf4Units.sp(value.toDouble())

    @JvmStatic
    fun E(modifier: Any?, scaleX: Float, scaleY: Float): ComposeModifier =
        ((modifier as? UiModifier) ?: UiModifier).with("scale", scaleX, scaleY)
}

/**
 * The content of variant 0 of [ActionButtonsContent] (the episode sheet): its like, episodes and share row, drawn by
 * the row variant without the list button.
 */
class k9(
    @Suppress("UNUSED_PARAMETER") stateHolder: nc7?,
    private val onEpisodesClick: Function0<*>,
    @Suppress("UNUSED_PARAMETER") itemData: k8a?,
    @Suppress("UNUSED_PARAMETER") environment: aw3?,
    private val liked: jt6<*>?,
    @Suppress("UNUSED_PARAMETER") onValueChange: Function1<*, *>?,
    private val contentType: Int,
    private val likeLabel: String,
    private val onShareClick: Function0<*>,
    private val onLikeClick: Function0<*>,
) : a44 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = ActionButtonsContent(
        contentType, likeLabel, liked?.value == true, null, onEpisodesClick, onShareClick, onLikeClick, cn(1f), null, null
    ).invoke(bb1.a, composer, 0)
}
