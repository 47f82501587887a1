// Stands in for Compose runtime/ui/foundation/material3 under the invented and obfuscated names the premium, trial and paused-plan composables call (same headless implementation).
package unnamed

import androidx.compose.runtime.composerNow
import androidx.compose.ui.node.LayoutPolicy
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.Modifier as UiModifier

private fun Any?.mod(): UiModifier = this as? UiModifier ?: UiModifier

private fun text(text: Any?, modifier: Any?) = emitNode("Text", modifier.mod()) { this.text = text?.toString() }

/** A brush (solid colour or gradient), recorded only. */
class Brush(@JvmField val source: Any?)

/** A rounded shape of the given corner radius. */
class RoundedShape(@JvmField val radius: Float) : androidx.compose.ui.graphics.Shape

/** Alignment.Companion and ComposeUiNode.Companion, whose companions the card touches. */
class Alignment private constructor() {
    companion object
}

class ComposeUiNode private constructor() {
    companion object
}

/** Arrangements of a column (vertical) and a row (horizontal). */
interface VerticalArrangement : androidx.compose.foundation.layout.Arrangement.Vertical
interface HorizontalArrangement : androidx.compose.foundation.layout.Arrangement.Horizontal

internal class NamedArrangement(private val name: String) : VerticalArrangement, HorizontalArrangement {
    override fun toString() = name
}

/** An alignment every invented alignment type accepts (nothing is placed headless). */
interface AnyAlignment : AlignmentTypes.Horizontal, AlignmentTypes.Vertical, AlignBias.Horizontal

internal class NamedAlignment(private val name: String) : AnyAlignment {
    override fun toString() = name
}

interface RowMeasurePolicy : androidx.compose.ui.node.MeasurePolicy

object ColumnKt {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): ColumnMeasurePolicy = LayoutPolicy("Column")
}

object RowKt {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): RowMeasurePolicy = LayoutPolicy("Row")
}

object ComposedModifierKt {
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Any?): ComposeModifier = modifier.mod().chain()
}

object KeyHashUpdater {
    @JvmStatic
    fun update(keyHash: Int, composer: Composer, setter: Any?, composer2: Composer, init: Any?) =
        SharedHelpers.setKeyHashAndInit(keyHash, composer, setter, composer2, init)
}

object ColumnScopeInstance : unnamed.ColumnScope
object RowScopeInstance : androidx.compose.foundation.layout.RowScope

object BackgroundKt {
    @JvmStatic fun backgroundDefault(modifier: Any?, brush: Any?, shape: Any?, defaults: Int): ComposeModifier =
        modifier.mod().with("background", brush, shape)
}

object BorderKt {
    @JvmStatic fun border(modifier: Any?, width: Float, color: Long, shape: Any?): ComposeModifier =
        modifier.mod().with("border", width, color, shape)
}

object BackgroundModifiers {
    @JvmStatic fun background(modifier: Any?, color: Long, shape: Any?): ComposeModifier = modifier.mod().with("background", color, shape)
}

object BorderModifiers {
    @JvmStatic fun border(modifier: Any?, width: Float, color: Long, shape: Any?): ComposeModifier =
        modifier.mod().with("border", width, color, shape)
}

object ShapeModifiers {
    @JvmStatic fun clip(modifier: Any?, shape: Any?): ComposeModifier = modifier.mod().with("clip", shape)
    @JvmStatic fun aspectRatio(modifier: Any?, ratio: Float): ComposeModifier = modifier.mod().with("aspectRatio", ratio)

    /** Modifier.clip(shape), read in composition. */
    @JvmStatic fun forShape(shape: Any?, composer: Composer): ComposeModifier = UiModifier.with("clip", shape)
}

object DividerKt {
    @JvmStatic fun divider(modifier: Any?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        emitNode("Divider", modifier.mod())
}

/** Text under the names TextKt.text / TextKt.Text. */
object TextKt {
    @JvmStatic
    fun text(
        text: Any?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, fontFamily: Any?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier)

    @JvmStatic
    fun Text(
        text: Any?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, fontFamily: Any?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier)
}

object TextOverflowValues {
    @JvmField val ellipsis: Int = 2
}

/** Material3 button styles: the token picks the colours, which headless nothing draws. */
enum class ButtonTokens(@JvmField val value: Int) { Primary(0) }

object ButtonStyles {
    @JvmStatic fun fromStyle(token: Int): Any = token
}

/** A boxed packed colour. */
class ColorBox private constructor(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun box(value: Long) = ColorBox(value)
    }
}

object Lists {
    @JvmStatic fun listOf(items: Array<Any?>): List<Any?> = items.toList()
}

/** A painter made from a drawable resource. */
class ImagePainter(override val name: String?) : androidx.compose.ui.graphics.painter.Painter()

object PainterResources {
    @JvmStatic
    fun painterResource(resource: org.jetbrains.compose.resources.DrawableResource, composer: Composer, changed: Int) = ImagePainter(resource.id)
}

/** An icon tinted with a gradient; shown by its description. */
object GradientIconKt {
    @JvmStatic
    fun GradientIcon(painter: Any?, contentDescription: String?, modifier: Any?, brush: Any?, composer: Composer, changed: Int) =
        emitNode("Icon", modifier.mod()) { this.contentDescription = contentDescription }
}

/** The composer's applier under the trial screen's name. */
interface NodeApplier

/** The composition's trace markers (unused headless). */
interface CompositionMarker

object ComposerMarkers {
    @JvmField val marker: CompositionMarker = object : CompositionMarker {}
}

// ---- obfuscated names (PremiumBenefitsScreen, PausedPremiumKt)

/** Icons: the arrow (n0) and the chevron (b) of the auto-mirrored set. */
object ku2 {
    @JvmField val a = poa { null }
    @JvmField val n0 = poa { androidx.compose.ui.graphics.vector.ImageVector("arrow_back", emptyList()) }
    @JvmField val I = poa { androidx.compose.ui.graphics.vector.ImageVector("video_library", emptyList()) }
    @JvmField val J = poa { androidx.compose.ui.graphics.vector.ImageVector("playlist_play", emptyList()) }

    @JvmStatic fun b(set: g29.b): tu2 = androidx.compose.ui.graphics.vector.ImageVector("chevron", emptyList())
}

/** The app's colour tokens under their obfuscated name. */
class mjb private constructor() {
    companion object {
        @JvmField val a = mjb()
        @JvmField val m: Long = AppColors.TEXT
        @JvmField val c: Long = AppColors.gradientEnd

        @JvmStatic fun b(composer: Composer): Long = AppColors.surface
    }
}

class jh1 private constructor() {
    companion object {
        @JvmField val a = jh1()
        @JvmField val A: Long = AppColors.accent
        @JvmField val b: Long = AppColors.surface
        @JvmField val k: Long = AppColors.border
    }
}

/** Alignment.Companion (iw.j: bottom) and its wrap/align modifier (a2d.u). */
class iw private constructor() {
    companion object {
        @JvmField val a = iw()
        @JvmField val j: Any = androidx.compose.ui.Alignment.BottomCenter
    }
}

object a2d {
    /** currentValueOf(node, local). */
    @JvmStatic fun <T> x(node: Any?, local: androidx.compose.runtime.CompositionLocal<T>): T = currentValueOfNode(local)
    @JvmStatic fun u(modifier: Any?, alignment: Any?): ComposeModifier = modifier.mod().with("align", alignment)
}

/** The rectangle shape. */
/** Small spacers: j4c.a.c and pf4.a.c. */
class j4c private constructor() {
    fun c(composer: Composer, changed: Int) = emitNode("Spacer", UiModifier.with("height", 4f))

    companion object {
        @JvmField val a = j4c()
    }
}

class pf4 private constructor() {
    fun c(composer: Composer, changed: Int) = emitNode("Spacer", UiModifier.with("height", 2f))

    companion object {
        @JvmField val a = pf4()
    }
}

/** Icon (er4.a) and horizontal divider (bq2.a). */
object er4 {
    @JvmStatic
    fun a(painter: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        emitNode("Icon", modifier.mod()) { this.contentDescription = contentDescription }

    @JvmStatic
    fun b(image: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        emitNode("Icon", modifier.mod()) { this.contentDescription = contentDescription }
}

object bq2 {
    @JvmStatic fun a(modifier: Any?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        emitNode("Divider", modifier.mod())
}

/** graphicsLayer (rotation), recorded. */
object hb4 {
    @JvmStatic
    fun c(modifier: Any?, scaleX: Float, scaleY: Float, alpha: Float, rotationZ: Float, shape: Any?, defaults: Int): ComposeModifier =
        modifier.mod().with("graphicsLayer", rotationZ)
}

/** listOf over boxed colours. */
object i91 {
    @JvmStatic fun j(items: Array<Any?>): List<Any?> = items.toList()
}

// ---- the material3 button the plan card draws

object ComposeButtons {
    @JvmStatic
    fun button(label: String?, onClick: Function0<*>, modifier: Any?, enabled: Boolean, content: Any?) =
        emitNode("Button", modifier.mod(), { if (content != null) ComposeCalls.invoke3(content, RowScopeInstance, composerNow(), 0) }) {
            this.onClick = { onClick.invoke() }
            this.enabled = enabled
        }
}
