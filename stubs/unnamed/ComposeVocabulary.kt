// Stands in for Compose runtime/ui/foundation/material3 under more of the invented names the decompiled composables call (same implementation as the androidx stand-ins).
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.HeadlessComposition
import androidx.compose.runtime.collectAsStateIn
import androidx.compose.runtime.launchedEffectIn
import androidx.compose.ui.ClickModifier
import androidx.compose.ui.node.LayoutPolicy
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.SemanticsModifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.Modifier as UiModifier

// ---- the composer's companion, read by the decompiled code under these names and never used

interface ComposerKey
interface ComposeKeyHolder
interface CompositionLocalRef
interface CompositionLocalKey
interface LocalEntry

object ComposeCompositionHolder {
    @JvmField val key: ComposeCompanionRef = ComposeCompanionRef
    @JvmField val KEY: ComposeCompanionRef = ComposeCompanionRef
    @JvmField val LOCAL: ComposeCompanionRef = ComposeCompanionRef
    @JvmField val keyHolder: ComposeCompanionRef = ComposeCompanionRef
    @JvmField val current: ComposeCompanionRef = ComposeCompanionRef
    @JvmField val instance: ComposeCompanionRef = ComposeCompanionRef
}

object ComposeCompanionRef : ComposerKey, ComposeKeyHolder, CompositionLocalRef, CompositionLocalKey, LocalEntry

object CompositionLocals {
    @JvmField val defaultLocal: ComposeCompanionRef = ComposeCompanionRef

    /** compositionLocalOf(defaultFactory). */
    @JvmStatic
    fun create(defaultFactory: () -> Any?): LocalKey = LocalKey(androidx.compose.runtime.compositionLocalOf(defaultFactory = defaultFactory))

    /** CompositionLocalProvider(values) { content }. */
    @JvmStatic
    fun provide(values: Array<ProvidedLocal>, content: Any?, composer: Composer, changed: Int) =
        androidx.compose.runtime.CompositionLocalProvider(*values.map { it.value }.toTypedArray()) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }

    /** LocalLifecycleOwner, read as the screen's lifecycle service. */
    @JvmField val localService = androidx.compose.runtime.staticCompositionLocalOf<ServiceProvider> {
        LifecycleService(androidx.lifecycle.compose.LocalLifecycleOwner.current)
    }
}

object LocalValues {
    @JvmField val defaultLocal: ComposeCompanionRef = ComposeCompanionRef
}

object ComposerCompanion {
    @JvmField val EMPTY: Any = Composer.Empty
    @JvmField val empty: Any = Composer.Empty
}

object ComposerDefaults {
    @JvmField val EMPTY: Any = Composer.Empty
}

object ComposeFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Hands [node]'s layout bounds to [listener] until the returned observer is disposed. */
    @JvmStatic
    fun observeLayout(node: Any, listener: (RegionKey) -> Unit): LayoutObserver {
        val subscription = BooleanValueFactory.observe(node, listener)
        return LayoutObserver { subscription.unsubscribe() }
    }

    /** Whether [context]'s configuration is in night mode. */
    @JvmStatic
    fun isDarkTheme(context: android.content.Context): Boolean =
        context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES
}

// ---- state

/** Read-only state under its decompiled names (implemented by the one state class). */
interface State<T> : androidx.compose.runtime.State<T>
interface StateValue<T> : State<T>
interface WritableState<T> : MutableState<T>, ReadableState<T>, jt6<T>
object StateCollector {
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): MutableState<T> = StateCollectors.collectAsState(flow, composer)

    @JvmStatic
    fun <T> collect(flow: StateFlow<T>, composer: Composer): StateValue<T> = StateCollectors.collectAsState(flow, composer) as StateValue<T>
}

object EffectRunner {
    @JvmStatic
    fun launch(composer: Composer, key: Any?, block: Function2<*, *, *>) = Effects.launchedEffect(composer, key, block)
}

// ---- modifiers

private fun Any?.mod(): UiModifier = this as? UiModifier ?: UiModifier

object ModifierBuilders {
    @JvmStatic fun fillMaxWidth(modifier: Any?, fraction: Float): ComposeModifier = modifier.mod().with("fillMaxWidth", fraction)
    @JvmStatic fun fillMaxHeight(modifier: Any?, fraction: Float): ComposeModifier = modifier.mod().with("fillMaxHeight", fraction)
    @JvmStatic fun fillMaxSize(modifier: Any?, fraction: Float): ComposeModifier = modifier.mod().with("fillMaxSize", fraction)
    @JvmStatic fun height(modifier: Any?, height: Float): ComposeModifier = modifier.mod().with("height", height)
    @JvmStatic fun width(modifier: Any?, width: Float): ComposeModifier = modifier.mod().with("width", width)
    @JvmStatic fun size(modifier: Any?, size: Float): ComposeModifier = modifier.mod().with("size", size)
}

object SizeKt {
    @JvmStatic fun fillMaxWidth(modifier: Any?, fraction: Float): ComposeModifier = modifier.mod().with("fillMaxWidth", fraction)
    @JvmStatic fun fillMaxHeight(modifier: Any?, fraction: Float): ComposeModifier = modifier.mod().with("fillMaxHeight", fraction)
    @JvmStatic fun fillMaxSize(modifier: Any?, fraction: Float): ComposeModifier = modifier.mod().with("fillMaxSize", fraction)
    @JvmStatic fun height(modifier: Any?, height: Float): ComposeModifier = modifier.mod().with("height", height)
    @JvmStatic fun width(modifier: Any?, width: Float): ComposeModifier = modifier.mod().with("width", width)
    @JvmStatic fun size(modifier: Any?, size: Float): ComposeModifier = modifier.mod().with("size", size)
}

object PaddingKt {
    @JvmStatic
    fun paddingSymmetric(modifier: Any?, horizontal: Float, vertical: Float): ComposeModifier =
        modifier.mod().with("padding", horizontal, vertical)

    /**
     * The defaults mask is ignored here, so horizontal and vertical are used as passed even when
     * its bits mark them as defaulted. Compose's compiled default form puts 0.dp in place of each
     * defaulted side.
     */
    @JvmStatic
    fun paddingSymmetricDefault(modifier: Any?, horizontal: Float, vertical: Float, defaults: Int): ComposeModifier =
        modifier.mod().with("padding", horizontal, vertical)
}

object WeightModifiers {
    @JvmStatic
    fun weight(modifier: Any?, weight: Float): ComposeModifier = modifier.mod().with("weight", weight)
}

object ModifierActions {
    @JvmStatic
    fun clickable(defaults: Int, modifier: Any?, onClick: Function0<*>, enabled: Boolean): ComposeModifier =
        (modifier.mod() then ClickModifier({ onClick.invoke() }, defaults and 1 != 0 || enabled)).chain()
}

object ComposeUtils {
    @JvmStatic fun invalidApplier(): Nothing = androidx.compose.runtime.invalidApplier()
    @JvmStatic fun reportInvalidApplier(): Nothing = androidx.compose.runtime.invalidApplier()
    @JvmStatic fun fillMaxSize(modifier: Any?): ComposeModifier = modifier.mod().with("fillMaxSize", 1f)
    @JvmStatic fun fillMaxSize(modifier: Any?, fraction: Float): ComposeModifier = modifier.mod().with("fillMaxSize", fraction)
    @JvmStatic fun statusBarsPadding(modifier: Any?): ComposeModifier = modifier.mod().with("statusBarsPadding")
    @JvmStatic fun navigationBarsPadding(modifier: Any?): ComposeModifier = modifier.mod().with("navigationBarsPadding")
    @JvmStatic fun clip(modifier: Any?): ComposeModifier = modifier.mod().with("clip")
    @JvmStatic fun clip(modifier: Any?, shape: Any?): ComposeModifier = modifier.mod().with("clip", shape)

    @JvmStatic
    fun testTag(modifier: Any?, tag: String): ComposeModifier = modifier.mod().with("testTag", tag)

    /** currentCompositeKeyHash. */
    @JvmStatic
    fun currentKeyHash(composer: Composer): Int = composer.compositeKeyHashCode.hashCode()

    @JvmStatic
    fun withTag(modifier: Any?, tag: String): ComposeModifier = modifier.mod().with("testTag", tag)

    /** AnimatedVisibility: the content is there exactly while [visible]. */
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean,
        modifier: Any?,
        enter: Any?,
        exit: Any?,
        label: String?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ComposeSupport.animatedVisibility(null, visible, modifier as? UiModifier, null, null, label, content, composer, changed, defaults)
}

/** BoxScope under its decompiled name. */
object ComposeUnit : BoxScope {
    @JvmField val instance: ComposeUnit = this
    val INSTANCE: ComposeUnit get() = this

    fun align(modifier: Any?, alignment: Any?): ComposeModifier = modifier.mod().with("align", alignment)

    fun matchParentSize(modifier: Any?): ComposeModifier = modifier.mod().with("matchParentSize")

    @JvmStatic
    fun background(modifier: Any?, color: Long, shape: Any?): ComposeModifier = modifier.mod().with("background", color, shape)
}

/** Measure policies under another decompiled name. */
interface ComposeTextStyle : androidx.compose.ui.node.MeasurePolicy

object ComposeColorScheme {
    @JvmField val defaultValue: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
    @JvmField val center: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
    @JvmField val CENTER: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
    @JvmField val topStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
    @JvmField val bottomStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.BottomStart
    @JvmField val bottomEnd: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.BottomEnd
    @JvmField val start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
    @JvmField val centerHorizontally: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally
    @JvmField val defaultAlignment: BiasAlignment.Horizontal = androidx.compose.ui.Alignment.Start
}

object ComposeColorSchemeHelper {
    /**
     * All three policy builders ignore alignment and propagateMinConstraints and return the same
     * Box policy. Compose's Box measure policy places children by the alignment and can pass the
     * minimum constraints down to them.
     */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean): LayoutPolicy = LayoutPolicy("Box")

    @JvmStatic
    fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean): LayoutPolicy = LayoutPolicy("Box")

    @JvmStatic
    fun createPolicy(alignment: Any?, propagateMinConstraints: Boolean): LayoutPolicy = LayoutPolicy("Box")

    /** Box(modifier) with no content. */
    @JvmStatic
    fun render(modifier: Any?, composer: Composer, changed: Int) = emitNode("Box", modifier.mod())
}

object ComposeBox {
    @JvmStatic
    fun box(modifier: Any?, composer: Composer, changed: Int) = emitNode("Box", modifier.mod())
}

// ---- text

/** TextAlign under its decompiled name: values are ints, boxed into TextAlign when passed. */
class TextAlignment private constructor() {
    companion object {
        @JvmField val center: Int = 3
        @JvmField val DEFAULT: Int = 5

        @JvmStatic
        fun box(value: Int): Any = androidx.compose.ui.text.style.TextAlign(value)
    }
}

private fun textNode(text: Any?, modifier: Any?) = emitNode("Text", modifier.mod()) { this.text = text?.toString() }

object TextComposable {
    /**
     * Every text overload in this file keeps only the text, as its toString, and the modifier.
     * Color, font, letter spacing, alignment, line height, overflow, wrapping, line limits and
     * style are all dropped, while Compose's Text applies each of them.
     */
    @JvmStatic
    fun text(
        text: Any?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, fontFamily: Any?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = textNode(text, modifier)

    @JvmStatic
    fun Text(
        text: Any?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, fontFamily: Any?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = textNode(text, modifier)

    /**
     * Color, stroke width, track color, stroke cap and gap size are ignored, so only a bare node
     * with the modifier is emitted.
     */
    @JvmStatic
    fun progressIndicator(
        modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = emitNode("ProgressIndicator", modifier.mod())
}

object TextLabel {
    @JvmStatic
    fun show(
        text: Any?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, fontFamily: Any?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = textNode(text, modifier)

    @JvmStatic
    fun draw(
        text: Any?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, fontFamily: Any?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = textNode(text, modifier)

    @JvmStatic
    fun render(
        text: Any?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, fontFamily: Any?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = textNode(text, modifier)
}

object ImageIcon {
    /**
     * The image and tint are ignored, and only the content description is kept on the node,
     * whereas Compose's Icon draws the image in the given tint.
     */
    @JvmStatic
    fun show(image: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        emitNode("Icon", modifier.mod()) { this.contentDescription = contentDescription }
}

// ---- dimensions

object Dimens {
    @JvmStatic fun scaled(value: Float, composer: Composer): Float = value
    @JvmStatic fun scaled(value: Int, changed: Int, composer: Composer): Float = value.toFloat()
    @JvmStatic fun scaledInt(value: Int, changed: Int, composer: Composer): Float = value.toFloat()
}

/**
 * rememberSaveable below ignores saver and key and writes nothing to a saved-state registry. Its
 * value therefore does not outlive the composition, unlike Compose's rememberSaveable, which
 * restores the value after activity recreation.
 */
object ComposeHelpers {
    /** rememberSaveable, in its compiled form: remembered for the life of the composition. */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Any?, key: String?, init: Function0<*>, composer: Composer, changed: Int, defaults: Int): Any? =
        androidx.compose.runtime.rememberKeyedPublic({ init.invoke() }, inputs)

    @JvmStatic fun scaledDp(value: Int, changed: Int, composer: Composer): Float = value.toFloat()

    @JvmStatic
    fun Spacer(composer: Composer, modifier: Any?) = emitNode("Spacer", modifier.mod())
}
