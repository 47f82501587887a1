// Stands in for Compose UI scopes and semantics under the invented names that ModuleDefinitionsFunction's callbacks take.
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.geometry.Offset

/** The scope a keyboard action (IME "done", "search", …) runs in. */
interface ImeActionEvent

/** The scope a size-change callback runs in. */
interface SizeScope

/** A modifier node that reads composition locals where it is attached. */
interface CompositionScope {
    val compositionLocalMap: CompositionLocalMap
}

object CompositionLocalReader {
    /** The value [local] has where [scope] is attached. */
    @JvmStatic
    fun <T> read(scope: CompositionScope, local: CompositionLocal<T>): T = scope.compositionLocalMap[local]
}

/** A pointer position handed to tap callbacks. */
class GraphicsUtils(val position: Offset) {
    companion object {
        @JvmStatic
        fun of(position: Offset): GraphicsUtils = GraphicsUtils(position)
    }
}

/** A semantics property key. */
class SerializerKey<T>(val name: String)

/** The receiver of a semantics block: the properties it sets, by key name. */
open class SerializerBuilder {
    val properties = HashMap<String, Any?>()

    fun <T> register(key: SerializerKey<T>, value: T) {
        properties[key.name] = value
    }
}

object SerializerDescriptors {
    /** Marks the node as a heading (a Unit-valued property). */
    @JvmField
    val DESCRIPTOR = SerializerKey<Unit>("heading")
}

object ProfileSerializers {
    /** Marks the node as a heading. */
    @JvmStatic
    fun configure(builder: SerializerBuilder) {
        builder.register(SerializerDescriptors.DESCRIPTOR, Unit)
    }
}

/** A node of a key/value chain. */
/** Modifier.Node: told when it joins and leaves the tree. */
open class BaseNode {
    @JvmField var isAttached = false

    open fun onAttach() {}

    open fun onDetach() {}
}

/** A key/value entry; [child] is the next node of the chain, if any. */
class KeyValueNode(
    @JvmField val key: String?,
    @JvmField val value: String?,
    @JvmField val child: BaseNode?,
) : BaseNode()

/** Compose's Dp under its invented name; its companion is only touched to load the class. */
class Dimension {
    companion object
}
