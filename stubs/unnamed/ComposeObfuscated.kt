// Stands in for Compose runtime/ui/foundation under the obfuscated names the decompiled composables call (same implementation as the readable names).
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.ClickModifier
import androidx.compose.ui.node.LayoutPolicy
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.Modifier as UiModifier

private fun Any?.mod(): UiModifier = this as? UiModifier ?: UiModifier

/** Composer.Companion: its Empty slot marker (b) and the companion itself (a_4). */
object vi1 {
    @JvmField val b: Any = Composer.Empty
}

interface nf7

object dj1 {
    @JvmField val a_4: nf7 = object : nf7 {}
}

/** Composition-local map. */
interface e18 : ComposeScope

/** Alignment and its Horizontal (a) and Vertical (b) kinds. */
interface ik0 : androidx.compose.ui.Alignment {
    interface a : androidx.compose.ui.Alignment.Horizontal
    interface b : androidx.compose.ui.Alignment.Vertical
}

/** An alignment value; headless nothing is placed, so every alignment serves every kind. */
class AlignmentValue(private val name: String) : ik0, ik0.a, ik0.b {
    /** Which alignment an obfuscated field is isn't known here: the child is placed at the start. */
    override fun align(width: Int, height: Int, spaceWidth: Int, spaceHeight: Int, direction: Direction): Long = 0L

    override fun toString() = name
}

/** Alignment.Companion's values. */
object u8 {
    @JvmField val b = AlignmentValue("b")
    @JvmField val c = AlignmentValue("c")
    @JvmField val f = AlignmentValue("f")
    @JvmField val i = AlignmentValue("i")
    @JvmField val j = AlignmentValue("j")
    @JvmField val k = AlignmentValue("k")
    @JvmField val l = AlignmentValue("l")
    @JvmField val n = AlignmentValue("n")
    @JvmField val o = AlignmentValue("o")
    @JvmField val p = AlignmentValue("p")
}

/** Measure policies: column (za1), row (k99), box (wb6). */
interface za1 : androidx.compose.ui.node.MeasurePolicy
interface k99 : androidx.compose.ui.node.MeasurePolicy
interface wb6 : androidx.compose.ui.node.MeasurePolicy

object xa1 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): LayoutPolicy = LayoutPolicy("Column")
}

object j99 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): LayoutPolicy = LayoutPolicy("Row")
}

object xo0 {
    @JvmStatic fun d(alignment: Any?, propagateMinConstraints: Boolean): LayoutPolicy = LayoutPolicy("Box")
}

/** Node operations of ComposeUiNode.Companion. */
object ni1 {
    @JvmField val b_3 = NodeOps.ctor
    @JvmField val f_2 = NodeOps.setMeasurePolicy
    @JvmField val e_3 = NodeOps.setLocals
    @JvmField val g = NodeOps.setKeyHash
    @JvmField val h = NodeOps.init
    @JvmField val d_3 = NodeOps.setModifier
}

object h41 {
    /** Sets the key hash on the current node, then runs the node's init. */
    @JvmStatic
    fun w(keyHash: Int, composer: Composer, setter: Any?, composer2: Composer, init: Any?) {
        NodeOps.apply(composer, keyHash, setter)
        NodeOps.init(composer2, init)
    }

    /** Interpolates from [start] to [stop] by [fraction] (the fourth argument repeats the start). */
    @JvmStatic
    fun a(stop: Float, start: Float, fraction: Float, base: Float): Float = base + (stop - start) * fraction
}

object p1d {
    /** Materializes a modifier: headless the chain is kept as given. */
    @JvmStatic fun D(composer: Composer, modifier: Any?): ComposeModifier = modifier.mod().chain()
}

object dy2 {
    @JvmStatic fun d(composer: Composer, key: Any?, block: Function2<*, *, *>) = Effects.launchedEffect(composer, key, block)
    @JvmStatic fun i(context: kotlin.coroutines.CoroutineContext, composer: Composer) = Effects.createCoroutineScope(context, composer)
}

/** Scope instances: row (bb1, m99) and box (ep0). */
class bb1 private constructor() : rp {
    companion object {
        @JvmField val a = bb1()
    }
}

class m99 private constructor() : RowScope {
    fun a(modifier: Any?, weight: Float, fill: Boolean): ComposeModifier = modifier.mod().with("weight", weight, fill)

    companion object {
        @JvmField val a = m99()
    }
}

class ep0 private constructor() : BoxScope {
    /** Modifier.align in the box. */
    fun a(modifier: Any?, alignment: Any?): ComposeModifier = modifier.mod().with("align", alignment)

    companion object {
        @JvmField val a = ep0()
    }
}

object sf4 {
    /** A dp value as the design gives it. */
    @JvmStatic fun J(value: Int, changed: Int, composer: Composer): Float = value.toFloat()

    /** A spacer with the given modifier. */
    @JvmStatic fun i(composer: Composer, modifier: Any?) = emitNode("Spacer", modifier.mod())

    /** A size in sp, packed as Compose packs text units. */
    @JvmStatic fun L(composer: Composer, value: Int): Long = sf4Units.sp(value.toDouble())

    /** Letter spacing in sp, packed the same way. */
    @JvmStatic fun K(value: Double, composer: Composer): Long = sf4Units.sp(value)

    /** A fractional dp value. */
    @JvmStatic fun H(value: Double, composer: Composer): Float = value.toFloat()

    /** A box with its content aligned by [alignment]. */
    @JvmStatic
    fun f(modifier: Any?, alignment: Any?, content: Any, composer: Composer, changed: Int) =
        emitNode("Box", modifier.mod(), { ComposeCalls.invoke3(content, ep0.a, composer, 0) })
}

/** Size modifiers. */
object t3a {
    @JvmStatic fun d(modifier: Any?, fraction: Float): ComposeModifier = modifier.mod().with("fillMaxWidth", fraction)
    @JvmStatic fun e(modifier: Any?, fraction: Float): ComposeModifier = modifier.mod().with("fillMaxSize", fraction)
    @JvmStatic fun f(modifier: Any?, height: Float): ComposeModifier = modifier.mod().with("height", height)
    @JvmStatic fun j(modifier: Any?, size: Float): ComposeModifier = modifier.mod().with("size", size)
    @JvmStatic fun m(modifier: Any?, width: Float): ComposeModifier = modifier.mod().with("width", width)
}

/** Click modifiers: x61.c(modifier, enabled?, label, onClick, defaults) and gh1.a(defaults, modifier, onClick, enabled). */
object x61 {
    @JvmStatic
    fun c(modifier: Any?, enabled: Boolean, label: String?, onClick: Function0<*>, defaults: Int): ComposeModifier =
        (modifier.mod() then ClickModifier({ onClick.invoke() }, defaults and 2 != 0 || enabled)).chain()
}

object gh1 {
    @JvmStatic
    fun a(defaults: Int, modifier: Any?, onClick: Function0<*>, enabled: Boolean): ComposeModifier =
        (modifier.mod() then ClickModifier({ onClick.invoke() }, defaults and 1 != 0 || enabled)).chain()

    /** Taps on the element go no further (headless: recorded only). */
    @JvmStatic fun b(modifier: Any?): ComposeModifier = modifier.mod().with("consumeClicks")
}

/** Arrangement and its kinds (_f, az, bz; h is a spaced arrangement). */
interface _f : androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
interface az : androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
interface bz : androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical

class zy private constructor(private val name: String) : _f, az, bz {
    interface h : androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical

    private class Spaced(private val space: Float) : h {
        override fun toString() = "spacedBy($space)"
    }

    override fun toString() = name

    companion object {
        @JvmField val a = zy("a")
        @JvmField val b = zy("b")
        @JvmField val d = zy("d")
        @JvmField val f = zy("f")
        @JvmField val h = zy("h")

        /** spacedBy. */
        @JvmStatic fun g(space: Float): h = Spaced(space)
    }
}

/** TextStyle under its obfuscated name: kept as given, text is shown unstyled. */
open class g1b(vararg val values: Any?) {
    companion object {
        /** The style with a brush: kept as given. */
        @JvmStatic fun a(style: g1b, brush: Any?): g1b = style
    }
}

/** MaterialTheme's typography, as qa6.b(composer) returns it. */
class ThemeTextStyles {
    @JvmField val g = g1b()
    @JvmField val j = g1b()
    @JvmField val k = g1b()
}

class qa6 private constructor() {
    companion object {
        @JvmField val a = qa6()

        @JvmStatic fun b(composer: Composer) = ThemeTextStyles()

        /** MaterialTheme.colorScheme: the dark scheme from u91's tokens. */
        @JvmStatic fun a(composer: Composer): fa1 = fa1.dark
    }
}

/** Text (b0b.b), Image/Icon from a painter (gt4.a), a vector's painter (yt4.a). */
object b0b {
    @JvmStatic
    fun b(
        text: Any?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, fontFamily: Any?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = emitNode("Text", modifier.mod()) { this.text = text?.toString() }
}

object gt4 {
    @JvmStatic
    fun a(
        painter: Any?, contentDescription: String?, modifier: Any?, alignment: Any?, contentScale: Any?, alpha: Float,
        colorFilter: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = emitNode("Image", modifier.mod()) { this.contentDescription = contentDescription }
}

object yt4 {
    @JvmStatic
    fun a(image: tu2, composer: Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter =
        androidx.compose.ui.graphics.painter.NamedPainter((image as? androidx.compose.ui.graphics.vector.ImageVector)?.name)
}

/** Units: sp (L), letter spacing (K) and fractional dp (H). */
object sf4Units {
    fun sp(value: Double): Long = java.lang.Float.floatToRawIntBits(value.toFloat()).toLong() and 0xffffffffL or (1L shl 32)
}

/** Background modifiers. */
object cp1 {
    /** FontFamily of one font. */
    @JvmStatic fun o(font: ny3): zx3 = zx3(listOf(font))

    @JvmStatic fun v(modifier: Any?, color: Long, shape: Any?): ComposeModifier = modifier.mod().with("background", color, shape)
    @JvmStatic fun u(modifier: Any?, brush: Any?, shape: Any?, defaults: Int): ComposeModifier = modifier.mod().with("background", brush, shape)
}

/** Padding modifiers: symmetric (L) and per side (N). */
object ane {
    @JvmStatic
    fun L(modifier: Any?, horizontal: Float, vertical: Float, defaults: Int): ComposeModifier =
        modifier.mod().with("padding", horizontal, vertical)

    @JvmStatic
    fun K(modifier: Any?, horizontal: Float, vertical: Float): ComposeModifier = modifier.mod().with("padding", horizontal, vertical)

    @JvmStatic
    fun N(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): ComposeModifier =
        modifier.mod().with("padding", start, top, end, bottom)

    private data class Padding(val start: Float, val top: Float, val end: Float, val bottom: Float) : pn7 {
        override fun a() = bottom
        override fun b(layoutDirection: hj5) = if (layoutDirection == hj5.Ltr) start else end
        override fun c(layoutDirection: hj5) = if (layoutDirection == hj5.Ltr) end else start
        override fun d() = top
    }

    /** PaddingValues(all). */
    @JvmStatic
    fun l(all: Float): pn7 = Padding(all, all, all, all)
}

/** Painter under its obfuscated name (androidx Painter implements it). */
interface sr7

/** Alignment.Companion (x8) and ComposeUiNode.Companion (oi1) as classes whose companions the code touches. */
class x8 private constructor() {
    companion object
}

class oi1 private constructor() {
    companion object
}

/** ComposerKt: A reports a node emitted without an applier. */
object rdc {
    @JvmStatic fun A(): Nothing = throw IllegalStateException("Invalid applier")

    /** currentCompositeKeyHash. */
    @JvmStatic fun w(composer: wi1): Long = (composer as ComposerImpl).T
}
