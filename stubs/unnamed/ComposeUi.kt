// Stands in for Compose ui/foundation/material3/animation under the invented names the decompiled composables call (one implementation with the androidx stand-ins).
package unnamed

import androidx.compose.animation.AnimatedVisibilityScopeInstance
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.ClickModifier
import androidx.compose.ui.EmptyModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutPolicy
import androidx.compose.ui.node.MeasurePolicy
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.text.FontWeight

/** Modifier under its obfuscated name; chaining keeps the decompiled type. */
interface om6 : Modifier {
    override infix fun then(other: Modifier): ComposeModifier =
        if (other === Modifier || other is EmptyModifier) chain() else androidx.compose.ui.CombinedModifier(this, other).chain()

    companion object : EmptyChain()
}

/** Modifier under another decompiled name; every chain the invented helpers return is one. */
interface ComposeModifier : unnamed.Modifier {
    companion object : EmptyChain()
}

/** The empty modifier under each companion name. */
open class EmptyChain : ComposeModifierCompanion, ModifierCompanion, lm6, EmptyModifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = initial
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = false
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = true
    override infix fun then(other: Modifier): ComposeModifier = other.chain()
}

interface ComposeModifierCompanion : ComposeModifier
interface ModifierCompanion : ComposeModifier
interface lm6 : ComposeModifier

private class ComposeChain(private val m: Modifier) : ComposeModifier, Modifier by m {
    override infix fun then(other: Modifier): ComposeModifier = super<ComposeModifier>.then(other)
}

fun Modifier.chain(): ComposeModifier = this as? ComposeModifier ?: ComposeChain(this)

internal fun Modifier.with(name: String, vararg args: Any?): ComposeModifier = (this then RecordedModifier(name, *args)).chain()

object Dimensions {
    /** A dp value as the design gives it. */
    @JvmStatic
    fun scaledDp(value: Int, changed: Int, composer: Composer): Float = value.toFloat()
}

object SizeModifiers {
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): ComposeModifier = modifier.with("fillMaxWidth", fraction)
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): ComposeModifier = modifier.with("fillMaxHeight", fraction)
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): ComposeModifier = modifier.with("fillMaxSize", fraction)
    @JvmStatic fun size(modifier: Modifier, size: Float): ComposeModifier = modifier.with("size", size)
    @JvmStatic fun width(modifier: Modifier, width: Float): ComposeModifier = modifier.with("width", width)
    @JvmStatic fun height(modifier: Modifier, height: Float): ComposeModifier = modifier.with("height", height)
}

object PaddingModifiers {
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): ComposeModifier =
        modifier.with("padding", horizontal, vertical)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): ComposeModifier =
        modifier.with("padding", horizontal, vertical)

    @JvmStatic
    fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): ComposeModifier =
        modifier.with("padding", horizontal, vertical)
}

object ClickableModifiers {
    @JvmStatic
    fun clickable(defaults: Int, modifier: Modifier, onClick: () -> Unit, enabled: Boolean): ComposeModifier =
        (modifier then ClickModifier(onClick, defaults and 1 != 0 || enabled)).chain()
}

/** Alignment under the decompiled name, with its companion's values. */
class Alignments private constructor() {
    companion object {
        @JvmField val topStart: Alignment = Alignment.TopStart
        @JvmField val center: Alignment = Alignment.Center
        @JvmField val start: Alignment.Horizontal = Alignment.Start
        @JvmField val centerHorizontally: AnyAlignment = NamedAlignment("CenterHorizontally")
        @JvmField val columnAlignment: AnyAlignment = centerHorizontally
        @JvmField val rowAlignment: AnyAlignment = NamedAlignment("CenterVertically")
        @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val boxAlignment: Alignment = Alignment.TopStart
    }
}

object AlignmentCompanion {
    @JvmField val CENTER: Alignment = Alignment.Center
}

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val columnArrangement: VerticalArrangement = NamedArrangement("Top")
    @JvmField val rowArrangement: HorizontalArrangement = NamedArrangement("SpaceBetween")
    @JvmField val benefitsArrangement: HorizontalArrangement = NamedArrangement("SpaceEvenly")
}

object BoxLayouts {
    @JvmStatic
    fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean): MeasurePolicy2 = LayoutPolicy("Box")
}

object ColumnLayout {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): LayoutPolicy = LayoutPolicy("Column")

    @JvmStatic
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): LayoutPolicy = LayoutPolicy("Column")
}

object RowLayout {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): MeasurePolicy = LayoutPolicy("Row")
}

object BoxLayout {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean): LayoutPolicy = LayoutPolicy("Box")

    @JvmStatic
    fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean): LayoutPolicy = LayoutPolicy("Box")
}

object ColumnScopeImpl : unnamed.ColumnScope

object RowScopeImpl : RowScope {
    fun weight(modifier: Any?, weight: Float, fill: Boolean): ComposeModifier = (modifier as? Modifier ?: Modifier).with("weight", weight, fill)
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): ComposeModifier = modifier.chain()
}

object FormatUtils {
    /** MoEngage's CAMPAIGNLIST columns, under this obfuscated name in the decompiled migration. */
    @JvmField
    val campaignListColumns = arrayOf("_id", "campaign_id", "ttl", "sent_time", "notification_id")

    /** Modifier.composed: headless, the factory runs where the modifier is made, in the composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun composed(modifier: Any?, inspectorInfo: Any?, factory: Any?): ComposeModifier =
        ((modifier as? Modifier ?: Modifier) then (factory as Function3<Modifier, androidx.compose.runtime.Composer, Int, Modifier>)
            .invoke(Modifier, androidx.compose.runtime.currentComposer, 0)).chain()

    @JvmStatic
    fun alpha(modifier: Any?, alpha: Float): ComposeModifier = (modifier as? Modifier ?: Modifier).with("alpha", alpha)

    @JvmStatic
    fun onGloballyPositioned(modifier: Any?, onPositioned: (Any?) -> Unit): ComposeModifier =
        (modifier as? Modifier ?: Modifier).with("onGloballyPositioned", onPositioned)

    /** The byte with bit [bit] cleared. */
    @JvmStatic
    fun maskBit(bit: Int, value: Byte): Byte = (value.toInt() and (1 shl bit).inv()).toByte()
    /** The explore feed's video surface (ExplorePlayerSurface). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun playerSurface(
        modifier: Modifier, media: Pair<*, *>, player: ExplorePlayer, onEvent: Function2<*, *, *>, minScale: Float, maxScale: Float,
        cornerRadius: Float, overlay: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ExplorePlayerSurface(modifier, media.first as String, media.second as String, player, onEvent as (Any?, Any?) -> Unit)

    /** Modifiers need no materializing headless: the chain is kept as given. */
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): ComposeModifier = modifier.chain()

    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): ComposeModifier = modifier.chain()

    // The same name also carries two date-time format steps (ModuleDefinitionsFunction's callbacks).

    @JvmStatic
    fun appendLiteral(builder: DurationPartBuilder, value: Char) = builder.chars(value.toString())

    @JvmStatic
    fun appendBlock(builder: DurationFormatBuilder, onZero: String, format: (DurationFormatBuilder) -> Unit) =
        builder.optional(onZero, format)
}

/** The node operations the decompiled node-emitting code applies through NodeUpdater. */
object UiNodeOps {
    @JvmField val nodeFactory = NodeOps.ctor
    @JvmField val constructor = NodeOps.ctor
    @JvmField val setMeasurePolicy = NodeOps.setMeasurePolicy
    @JvmField val setCompositionLocalMap = NodeOps.setLocals
    @JvmField val setResolvedLocals = NodeOps.setLocals
    @JvmField val setCompositeKeyHash = NodeOps.setKeyHash
    @JvmField val applyOnDeferredAttach = NodeOps.init
    @JvmField val reuse = NodeOps.init
    @JvmField val setModifier = NodeOps.setModifier
}

object NodeUpdater {
    @JvmStatic
    fun set(composer: Composer, value: Any?, setter: Any?) = NodeOps.apply(composer, value, setter)

    @JvmStatic
    fun apply(composer: Composer, value: Any?, setter: Any?) = NodeOps.apply(composer, value, setter)

    @JvmStatic
    fun apply(composer: Composer, init: Any?) = NodeOps.init(composer, init)

    @JvmStatic
    fun update(composer: Composer, value: Int, setter: Any?) = set(composer, value, setter)

    @JvmStatic
    fun setInt(composer: Composer, value: Int, setter: Any?) = set(composer, value, setter)

    @JvmStatic
    fun setKeyHash(composer: Composer, value: Int, setter: Any?) = set(composer, value, setter)

    @JvmStatic
    fun init(composer: Composer, block: Any?) = NodeOps.init(composer, block)
}

object SharedHelpers {
    @JvmStatic
    fun setKeyHashAndInit(keyHash: Int, composer: Composer, setKeyHash: Any?, composer2: Composer, init: Any?) {
        NodeUpdater.update(composer, keyHash, setKeyHash)
        NodeUpdater.init(composer2, init)
    }
}

object ComposeSupport {
    @JvmStatic
    fun invalidApplier(): Nothing = androidx.compose.runtime.invalidApplier()

    /** A material3 Button showing [content]; headless the style, padding and loading look are not drawn. */
    @JvmStatic
    fun actionButton(
        label: String?, onClick: Function0<*>, modifier: Any?, loading: Boolean, shape: Any?, colors: Any?, padding: Float,
        border: Any?, interaction: Any?, elevation: Float, content: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeButtons.button(label, onClick, modifier, true, content)

    /** Visibility settles at once: the content is there exactly while [visible]. */
    /** AnimatedVisibility without a scope, its transitions in any form. */
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = animatedVisibility(null, visible, modifier, null, null, label, content, composer, changed, defaults)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animatedVisibility(
        scope: Any?,
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as ComposerImpl
        c.startReplaceGroup(if (visible) 1 else 0)
        if (visible) {
            emitNode("AnimatedVisibility", modifier ?: Modifier, {
                ComposeCalls.invoke3(content, AnimatedVisibilityScopeInstance, c, 0)
            })
        }
        c.endReplaceGroup()
    }
}

// ---- text and theme

class TextStyleSpec(@JvmField val fontWeight: FontWeight? = null) {
    companion object {
        @JvmStatic
        fun copyWith(
            base: TextStyleSpec,
            fontWeight: FontWeight?,
            fontSize: Long,
            fontStyle: Any?,
            fontFamily: Any?,
            letterSpacing: Long,
            textAlign: Int,
            lineHeight: Long,
            platformStyle: Any?,
            lineHeightStyle: Any?,
            defaults: Int,
        ): TextStyleSpec = TextStyleSpec(fontWeight ?: base.fontWeight)
    }
}

object FontWeights {
    @JvmField val emphasis: FontWeight = FontWeight.SemiBold
}

class ThemeTypography(@JvmField val titleStyle: TextStyleSpec)

class ThemeColorSet(@JvmField val contentColor: Long)

object Theme {
    @JvmStatic
    fun typography(composer: Composer): ThemeTypography = ThemeTypography(TextStyleSpec())

    @JvmStatic
    fun colors(composer: Composer): ThemeColorSet = ThemeColorSet(composer.consume(LocalColorScheme).onSurface.value)
}

object Texts {
    @JvmStatic
    fun show(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, fontFamily: Any?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TypographyStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = emitNode("Text", modifier ?: Modifier) { this.text = text }

    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        letterSpacing: Long,
        fontFamily: Any?,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyleSpec?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = emitNode("Text", modifier ?: Modifier) { this.text = text }
}

object IconComposables {
    @JvmStatic
    fun icon(image: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        emitNode("Icon", modifier ?: Modifier) { this.contentDescription = contentDescription }
}

object Spacers {
    @JvmStatic
    fun gap(composer: Composer, height: Int) = emitNode("Spacer", Modifier.with("height", height.toFloat()))

    fun spacer(composer: Composer, changed: Int) = gap(composer, 8)
    fun buttonSpacer(composer: Composer, changed: Int) = gap(composer, 12)
    fun sectionSpacer(composer: Composer, changed: Int) = gap(composer, 16)
    fun headerSpacer(composer: Composer, changed: Int) = gap(composer, 8)
    fun startSpacing(composer: Composer, changed: Int) = gap(composer, 16)
    fun endSpacing(composer: Composer, changed: Int) = gap(composer, 12)
    fun divider(composer: Composer, changed: Int) = emitNode("Divider", Modifier)
}

object Colors {
    @JvmField val black: Long = 0xff000000L shl 32

    /** Colors are packed as Compose packs them: ARGB in the high 32 bits. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long {
        val argb = (color ushr 32) and 0xffffffL
        return (((Math.round(alpha * 255).toLong() and 0xff) shl 24) or argb) shl 32
    }
}

// ---- vectors

class SolidFill(@JvmField val color: Long)

object StrokeJoins {
    @JvmField val bevel: Int = 2
}

class PathDataBuilder {
    @JvmField val nodes = ArrayList<Any?>()

    fun moveTo(x: Float, y: Float): PathDataBuilder = add("M", x, y)
    fun lineTo(x: Float, y: Float): PathDataBuilder = add("L", x, y)
    fun lineToRelative(dx: Float, dy: Float): PathDataBuilder = add("l", dx, dy)
    fun close(): PathDataBuilder = add("Z")

    private fun add(op: String, vararg v: Float): PathDataBuilder {
        nodes.add(op + v.joinToString(","))
        return this
    }
}

object KeyboardArrowUpIcon {
    @JvmField var cached: ImageVector? = null
}

object KeyboardArrowDownIcon {
    @JvmField var cached: ImageVector? = null
}

// ---- animation

object AnimationSpecs {
    @JvmStatic
    fun tween(durationMillis: Int, defaults: Int, easing: Any?): TweenSpec<Any?> = TweenSpec(durationMillis)
}

object Transitions {
    @JvmStatic
    fun enterTransition(spec: FiniteAnimationSpec<*>?, defaults: Int): EnterTransition = EnterTransition("fadeIn")

    @JvmStatic
    fun exitTransition(spec: FiniteAnimationSpec<*>?, defaults: Int): ExitTransition = ExitTransition("fadeOut")

    @JvmStatic fun fadeIn(spec: Any?, defaults: Int): EnterAnimation = EnterAnimation("fadeIn")
    @JvmStatic fun fadeOut(spec: Any?, defaults: Int): ExitAnimation = ExitAnimation("fadeOut")
    @JvmStatic fun scaleIn(initialScale: Float, spec: Any?): EnterAnimation = EnterAnimation("scaleIn")
}

/**
 * A compiled composable lambda: it keeps the block it was made from and calls it with the same
 * arguments, whatever their number.
 */
class ComposableLambda(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField var block: Any?) : qe1,
    kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>,
    kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>,
    kotlin.jvm.functions.Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = ComposeCalls.invoke2(block, p1, p2 as Int)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = ComposeCalls.invoke3(block, p1, p2, p3 as Int)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
        (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5)
}

object ComposableLambdas {
    /** The lambda kept in a slot of its own group; the same object serves every pass with the latest block. */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda {
        val c = composer as ComposerImpl
        c.startReplaceGroup(key)
        var lambda = c.rememberedValue()
        if (lambda === Composer.Empty) {
            lambda = ComposableLambda(key, true, block)
            c.updateRememberedValue(lambda)
        } else {
            (lambda as ComposableLambda).block = block
        }
        c.endReplaceGroup()
        return lambda as ComposableLambda
    }

    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = rememberLambda(key, block, composer)

    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = rememberLambda(key, block, composer)

    /** A composable lambda made outside composition. */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda = ComposableLambda(key, tracked, block)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = rememberLambda(key, block, composer)
}
