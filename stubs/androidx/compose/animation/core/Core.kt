// Stands in for Compose animation core: specs are data, transitions and animated values settle at their target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

interface AnimationSpec<T>

interface FiniteAnimationSpec<T> : AnimationSpec<T>

class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing? = null) : FiniteAnimationSpec<T>

fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearEasing = Easing { it }
/**
 * Every easing here returns the fraction unchanged, so all but LinearEasing differ from Compose's
 * curves.
 */
val FastOutSlowInEasing = Easing { it }
val LinearOutSlowInEasing = Easing { it }
val FastOutLinearInEasing = Easing { it }

class CubicBezierEasing(val a: Float, val b: Float, val c: Float, val d: Float) : Easing {
    override fun transform(fraction: Float) = fraction
}

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

interface AnimationVector {
    val size: Int

    operator fun get(index: Int): Float

    operator fun set(index: Int, value: Float)

    fun newVector(): AnimationVector
}

class MutableTransitionState<S>(initialState: S) {
    private val target: MutableState<S> = mutableStateOf(initialState)

    var targetState: S
        get() = target.value
        set(value) {
            target.value = value
        }

    /** Settled at once: the current state is the target. */
    val currentState: S get() = target.value
    val isIdle: Boolean get() = true
}

class Transition<S>(val targetState: S) {
    val currentState: S get() = targetState

    interface Segment<S> {
        val initialState: S
        val targetState: S
    }
}

@Composable
fun <T> updateTransition(transitionState: MutableTransitionState<T>, label: String? = null): Transition<T> =
    Transition(transitionState.targetState)

@Composable
fun <T> updateTransition(targetState: T, label: String? = null): Transition<T> = Transition(targetState)

@Composable
fun <S> Transition<S>.animateFloat(
    transitionSpec: @Composable Transition.Segment<S>.() -> FiniteAnimationSpec<Float> = { tween() },
    label: String = "FloatAnimation",
    targetValueByState: @Composable (state: S) -> Float,
): State<Float> {
    // The state jumps to the target value in the same composition and the spec is never read,
    // unlike Compose, which animates toward it.
    val v = targetValueByState(targetState)
    val s = remember { mutableStateOf(v) }
    s.value = v
    return s
}

@Composable
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float> = tween(), label: String = ""): State<Float> {
    val s = remember { mutableStateOf(targetValue) }
    s.value = targetValue
    return s
}
