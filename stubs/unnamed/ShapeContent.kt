// Stands in for Lottie's shape-content contracts (Content, PathContent, KeyPathElementContent, ContentModel, AnimationListener, KeyPath, LottieValueCallback, LottieProperty, ShapeTrimPath.Type) under the invented names that RectangleShape and RoundedRectPathContent use.
package unnamed

import android.graphics.Path

interface ShapeContent {
    fun getName(): String?

    fun setContents(contentsBefore: List<@JvmSuppressWildcards ShapeContent>, contentsAfter: List<@JvmSuppressWildcards ShapeContent>)
}

interface PathProvider : ShapeContent {
    fun getPath(): Path
}

interface KeyPathContent : ShapeContent {
    fun resolveKeyPath(keyPath: ContentKeyPath, depth: Int, accumulator: ArrayList<Any?>, currentPartialKeyPath: ContentKeyPath)

    fun addValueCallback(callback: PropertyValueCallback, property: Any?)
}

/** A shape model that builds its content for a drawable, a composition and a layer. */
interface ShapeContentModel {
    fun toContent(drawable: AnimationHost, composition: AnimationComposition, layer: LayerBase): ShapeContent
}

/** The composition a shape model belongs to. */
interface AnimationComposition

/** The drawable that shape contents redraw. */
interface CompositionDrawable {
    fun invalidateSelf()
}

/** The layer that shape contents add their animations to. */
interface BaseLayer {
    fun addAnimation(animation: KeyframeAnimation?)
}

interface LayerBase : BaseLayer

fun interface AnimationUpdateListener {
    fun onValueChanged()
}

/** A value that replaces an animation's own. */
fun interface PropertyValueCallback {
    fun getValue(): Any?
}

/** The properties a value callback can be set on, compared by identity. */
object AnimatableProperty {
    @JvmField
    val POSITION = Any()

    @JvmField
    val RECTANGLE_SIZE = Any()

    @JvmField
    val CORNER_RADIUS = Any()
}

/** A path of content names ("*" matches any one name); once resolved it holds the content it reached. */
class ContentKeyPath(private val keys: List<String>, @JvmField val resolvedContent: KeyPathContent? = null) {
    fun fullyResolvesTo(key: String?, depth: Int): Boolean =
        depth == keys.lastIndex && (keys[depth] == key || keys[depth] == "*")

    fun addKey(key: String?): ContentKeyPath = ContentKeyPath(keys + (key ?: ""))

    fun resolve(content: KeyPathContent): ContentKeyPath = ContentKeyPath(keys, content)
}

object KeyPathHelper {
    /** Adds to [accumulator] the key path resolved to [content] when [keyPath] ends at its name. */
    @JvmStatic
    fun resolveKeyPath(keyPath: ContentKeyPath, depth: Int, accumulator: ArrayList<Any?>, currentPartialKeyPath: ContentKeyPath, content: KeyPathContent) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.addKey(content.getName()).resolve(content))
        }
    }
}

object TrimPathShape {
    enum class Mode { SIMULTANEOUSLY, INDIVIDUALLY }
}

/** A trim path as shape content: fixed start, end and offset, so no change ever reaches a listener. */
class TrimPathContent(
    private val name: String?,
    @JvmField val mode: TrimPathShape.Mode,
    start: Float?,
    end: Float?,
    offset: Float?,
    hidden: Boolean,
) : TrimPath(start, end, offset, hidden), ShapeContent {
    override fun getName(): String? = name

    override fun setContents(contentsBefore: List<ShapeContent>, contentsAfter: List<ShapeContent>) {}

    fun addListener(listener: AnimationUpdateListener) {}
}

/** The trim paths applied together to a shape's path. */
class CompoundTrimPath : PathTransformer() {
    @JvmField
    val entries: ArrayList<Any?> = pathOperationAnimations
}
