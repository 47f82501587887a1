// Stands in for Compose animation: AnimatedVisibility and AnimatedContent show their target at once; transitions are data.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.composerNow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode

class EnterTransition(val name: String) {
    operator fun plus(enter: EnterTransition) = EnterTransition("$name+${enter.name}")

    companion object {
        val None = EnterTransition("None")
    }
}

class ExitTransition(val name: String) {
    operator fun plus(exit: ExitTransition) = ExitTransition("$name+${exit.name}")

    companion object {
        val None = ExitTransition("None")
    }
}

class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)

infix fun EnterTransition.togetherWith(exit: ExitTransition) = ContentTransform(this, exit)

fun fadeIn(animationSpec: FiniteAnimationSpec<Float> = tween(), initialAlpha: Float = 0f) = EnterTransition("fadeIn")
fun fadeOut(animationSpec: FiniteAnimationSpec<Float> = tween(), targetAlpha: Float = 0f) = ExitTransition("fadeOut")
fun scaleIn(animationSpec: FiniteAnimationSpec<Float> = tween(), initialScale: Float = 0f) = EnterTransition("scaleIn")
fun scaleOut(animationSpec: FiniteAnimationSpec<Float> = tween(), targetScale: Float = 0f) = ExitTransition("scaleOut")
fun slideInVertically(animationSpec: FiniteAnimationSpec<Any?> = tween(), initialOffsetY: (Int) -> Int = { -it / 2 }) =
    EnterTransition("slideInVertically")
fun slideOutVertically(animationSpec: FiniteAnimationSpec<Any?> = tween(), targetOffsetY: (Int) -> Int = { -it / 2 }) =
    ExitTransition("slideOutVertically")
fun expandVertically() = EnterTransition("expandVertically")
fun shrinkVertically() = ExitTransition("shrinkVertically")

interface AnimatedVisibilityScope

object AnimatedVisibilityScopeInstance : AnimatedVisibilityScope

interface AnimatedContentScope : AnimatedVisibilityScope

interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}

@Composable
private fun visibility(visible: Boolean, modifier: Modifier, content: @Composable AnimatedVisibilityScope.() -> Unit) {
    val c = composerNow()
    c.startReplaceGroup(if (visible) 1 else 0)
    // Content is dropped the moment visible turns false and shown at once when it turns true,
    // where Compose keeps it composed through the exit transition; enter, exit and label are never
    // read.
    if (visible) emitNode("AnimatedVisibility", modifier, { AnimatedVisibilityScopeInstance.content() })
    c.endReplaceGroup()
}

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = visibility(visible, modifier, content)

@Composable
fun ColumnScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = visibility(visible, modifier, content)

@Composable
fun RowScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = visibility(visible, modifier, content)

/**
 * Reads targetState, so content follows the target at once, while Compose's overload follows
 * currentState as it animates toward the target.
 */
@Composable
fun AnimatedVisibility(
    visibleState: MutableTransitionState<Boolean>,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = visibility(visibleState.targetState, modifier, content)

@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (targetState: S) -> Any? = { it },
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
) {
    val c = composerNow()
    // transitionSpec and contentAlignment are ignored and only the new content is composed;
    // Compose keeps old and new content composed during the switch.
    c.startReplaceGroup(contentKey(targetState).hashCode())
    emitNode("AnimatedContent", modifier, { (object : AnimatedContentScope {}).content(targetState) })
    c.endReplaceGroup()
}
