// Stands in for Compose material3 (Slider, its colours, ColorScheme, Typography, fonts) under the obfuscated names ShimmerContent and PlaceholderComposable call.
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.node.emitNode
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.compose.ui.Modifier as UiModifier

private fun Any?.mod(): UiModifier = this as? UiModifier ?: UiModifier

/** A compiled composable lambda as rememberComposableLambda returns it. */
interface qe1

/** MutableInteractionSource's implementation. */
class ls6 : ks6()

/** One interaction as the flag collectors read it: [kind] is "hover", "press" or "focus". */
data class FlagInteraction(val kind: String, val active: Boolean)

/** collectIs{Hovered,Pressed,Focused}AsState: [flag] follows the last interaction of [kind]. */
open class InteractionFlagCollector(
    private val source: ks6,
    private val flag: jt6<Any?>,
    private val kind: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.interactions.collect { if (it is FlagInteraction && it.kind == kind) flag.value = it.active }
    }
}

class xs2(source: ks6, flag: jt6<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    InteractionFlagCollector(source, flag, "hover")

class co4(source: ks6, flag: jt6<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    InteractionFlagCollector(source, flag, "press")

class oe8(source: ks6, flag: jt6<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    InteractionFlagCollector(source, flag, "focus")

/** The effect that puts [initialValue] into [width] whenever it changes, unless the user is dragging ([visible]). */
class xvb(
    private val initialValue: Long,
    private val visible: jt6<Any?>,
    private val width: jt6<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (visible.value != true) width.value = initialValue.toFloat()
    }
}

/** The slider's onValueChange: while [enabled], the value goes into [width], [visible] marks the drag and [onChange] runs. */
class ak(
    private val enabled: Boolean,
    private val onChange: Function0<*>,
    private val width: jt6<Any?>,
    private val visible: jt6<Any?>,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        if (!enabled) return
        width.value = value
        visible.value = true
        onChange.invoke()
    }
}

/** The slider's onValueChangeFinished: the dragged value, kept within [max], goes to [onValueChange], then [onReset]. */
class cm6(
    private val max: Long,
    private val onValueChange: Function1<Any?, *>,
    private val onReset: Function0<*>,
    private val width: jt6<Any?>,
    private val visible: jt6<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        val value = ((width.value as? Number)?.toLong() ?: 0L).coerceIn(0L, maxOf(max, 0L))
        visible.value = false
        onValueChange.invoke(value)
        onReset.invoke()
    }
}

/** State<Float> under its obfuscated name. */
interface tca : State<Float>

/** animateFloatAsState: headless, animations settle at their target at once. */
object zn {
    private class Settled(override val value: Float) : tca

    @JvmStatic
    fun a(targetValue: Float, spec: Any?, composer: Composer, changed: Int): tca = Settled(targetValue)
}

/** SliderColors: thumb, active track and tick, inactive track and tick, then the same five disabled. */
class e4a(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long,
    @Suppress("UNUSED_PARAMETER") marker: Any?,
)

/** SliderDefaults; a(scheme) gives its default colours. */
class g4a private constructor() {
    companion object {
        @JvmField val a = g4a()

        @JvmStatic
        fun a(scheme: fa1): e4a {
            val primary = scheme.color(0)
            val track = scheme.color(29)
            val disabled = s91.c(scheme.color(16), 0.38f)
            return e4a(primary, primary, track, track, primary, disabled, disabled, disabled, disabled, disabled, null)
        }
    }
}

/** The slider thumb: a box whose size follows [size]. */
class m9(
    private val size: tca,
    @Suppress("UNUSED_PARAMETER") focused: jt6<*>,
    @Suppress("UNUSED_PARAMETER") hovered: jt6<*>,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : a44 {
    override fun invoke(state: Any?, composer: Any?, changed: Any?): Any? {
        emitNode("SliderThumb", UiModifier.with("size", size.value))
        return Unit
    }
}

/** ComposableSingletons of the slider: e is the default track. */
class dh1 private constructor() {
    companion object {
        @JvmField val a = dh1()
        @JvmField val e: Any = "track"
    }
}

/** Slider(value, onValueChange, modifier, enabled, onValueChangeFinished, colors, interactionSource, thumb, track, valueRange). */
object q4a {
    @JvmStatic
    fun a(
        value: Float, onValueChange: Function1<*, *>, modifier: Any?, enabled: Boolean, onValueChangeFinished: Function0<*>?,
        colors: e4a, interactionSource: ks6, thumb: Any, track: Any?, valueRange: e81, composer: Composer, changed: Int,
    ) = emitNode("Slider", modifier.mod().with("value", value, valueRange.a, valueRange.b), {
        ComposeCalls.invoke3(thumb, value, composer, 0)
    })
}

/** A theme's render settings: a is its colour. */
class ov(@JvmField val a: Long)

/** ProvidableCompositionLocal under its obfuscated name; ia1.a is the colour scheme's. */
interface yda

object ia1 {
    @JvmField val a: yda = object : yda {}
}

/** ColorScheme: the 48 colours in ColorScheme's constructor order (a trailing marker closes the list). */
class fa1(vararg val colors: Any?) {
    fun color(index: Int): Long = colors[index] as Long

    companion object {
        /** The dark scheme, as PlaceholderComposable builds it with the primary colour as theme colour. */
        val dark = with(u91) {
            fa1(
                A, j, y, k, e, C, n, D, o, P, t, Q, u, jh1.b, g, G, r, O, s, A, f, d, b, h, c, i, x, jh1.k, B, H, N, I, J, K,
                L, M, z, A, l, m, E, F, p, q, R, S, v, w, null,
            )
        }
    }
}

/** Material3's dark colour tokens, named as PlaceholderComposable reads them (ARGB). */
object u91 {
    @JvmField val a = u91
    @JvmField val b = 0xfff2b8b5L
    @JvmField val c = 0xff8c1d18L
    @JvmField val d = 0xff322f35L
    @JvmField val e = 0xff6750a4L
    @JvmField val f = 0xffe6e0e9L
    @JvmField val g = 0xffe6e0e9L
    @JvmField val h = 0xff601410L
    @JvmField val i = 0xfff9dedcL
    @JvmField val j = 0xff381e72L
    @JvmField val k = 0xffeaddffL
    @JvmField val l = 0xff21005dL
    @JvmField val m = 0xff4f378bL
    @JvmField val n = 0xff332d41L
    @JvmField val o = 0xffe8def8L
    @JvmField val p = 0xff1d192bL
    @JvmField val q = 0xff4a4458L
    @JvmField val r = 0xffe6e0e9L
    @JvmField val s = 0xffcac4d0L
    @JvmField val t = 0xff492532L
    @JvmField val u = 0xffffd8e4L
    @JvmField val v = 0xff31111dL
    @JvmField val w = 0xff633b48L
    @JvmField val x = 0xff938f99L
    @JvmField val y = 0xff4f378bL
    @JvmField val z = 0xffeaddffL
    @JvmField val A = 0xffd0bcffL
    @JvmField val B = 0xff000000L
    @JvmField val C = 0xffccc2dcL
    @JvmField val D = 0xff4a4458L
    @JvmField val E = 0xffe8def8L
    @JvmField val F = 0xffccc2dcL
    @JvmField val G = 0xff141218L
    @JvmField val H = 0xff3b383eL
    @JvmField val I = 0xff2b2930L
    @JvmField val J = 0xff36343bL
    @JvmField val K = 0xff1d1b20L
    @JvmField val L = 0xff0f0d13L
    @JvmField val M = 0xff141218L
    @JvmField val N = 0xff211f26L
    @JvmField val O = 0xff49454fL
    @JvmField val P = 0xffefb8c8L
    @JvmField val Q = 0xff633b48L
    @JvmField val R = 0xffffd8e4L
    @JvmField val S = 0xffefb8c8L
}

/** Typography: its text styles in Typography's constructor order (a trailing mask and marker close the list). */
class uhb(vararg val styles: Any?)

/** MaterialTheme(colorScheme, shapes, typography, content): headless, the theme is kept as given and the content drawn. */
object ta6 {
    @JvmStatic
    fun b(colorScheme: fa1?, shapes: Any?, typography: uhb?, content: Any, composer: Composer, changed: Int) {
        ComposeCalls.invoke2(content, composer, 0)
    }
}

/** The app theme composable: it draws [content] in the theme PlaceholderComposable builds from [settings]. */
object vw {
    @JvmStatic
    fun a(settings: ov, content: qe1, composer: wi1, changed: Int) {
        PlaceholderComposable(settings, content).invoke(composer, changed)
    }
}

/** updateChangedFlags: headless nothing is skipped, so the flags pass through. */
object jg4 {
    @JvmStatic fun M(flags: Int): Int = flags
}

/** A font (a resolved one once qy3.a has read it) and a family of fonts. */
class ny3(val name: String)

class zx3(val fonts: List<ny3>)

/** The font loader: a font resolves to itself headless. */
object qy3 {
    @JvmStatic fun a(font: ny3, composer: Composer, changed: Int): ny3 = font
}

/** The app's fonts: the heading font by set (a), the medium (b) and body (c) fonts; a is also the fonts' resource holder. */
object mx3 {
    @JvmField val a = poa()
    @JvmField val b: Lazy<ny3> = lazy { ny3("medium") }
    @JvmField val c: Lazy<ny3> = lazy { ny3("body") }

    @JvmStatic fun a(set: g29.c): ny3 = ny3("heading")
}

/** FontWeight: normal (e, 400), medium (f, 500), semi-bold (g, 600). */
class az3 private constructor(val weight: Int) {
    companion object {
        @JvmField val e = az3(400)
        @JvmField val f = az3(500)
        @JvmField val g = az3(600)
    }
}

/** FontStyle: a boxes a style value, c is Normal. */
class wy3 private constructor(val value: Int) {
    companion object {
        @JvmField val c = 0

        @JvmStatic fun a(value: Int): wy3 = wy3(value)
    }
}
