// Stands in for Compose's focusable pinning pieces (delegating node, observer and local-reader node kinds, pinnable container and handle, read observation, the feature flag) under invented names in a decompiled copy.
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

/** DelegatingNode: a node that attaches the nodes it delegates to. */
abstract class DelegatingNodeBase : Modifier.Node() {
    private val delegates = mutableListOf<Any>()

    var isAttached = false
        private set

    fun <T : Any> delegate(node: T): T {
        delegates += node
        return node
    }

    override fun onAttach() {
        isAttached = true
    }

    override fun onDetach() {
        isAttached = false
    }
}

/** ObserverModifierNode: told when the reads it observed change. */
interface ReadObserverNode {
    fun updateFocusHandle()
}

/** CompositionLocalConsumerModifierNode. */
interface LocalReaderNode

/** PinnableContainer: the container a focused item keeps pinned. */
interface FocusElement

/** PinnedHandle: pins while held. */
interface FocusHandle {
    fun acquire()

    fun release()
}

/** ComposeFoundationFlags.isPinnableContainerInFocusableEnabled. */
object RuntimeFlags {
    @JvmField
    var isEnabled = true
}

/** LocalPinnableContainer. */
val LocalFocusElement = staticCompositionLocalOf<FocusElement?> { null }

/** observeReads: runs [block] for [node] now. */
object ReadObservers {
    fun observeReads(node: Any, block: () -> Unit) = block()
}

/** Reads the pinnable container into [ref]. */
class FocusRequesterLambda(private val ref: Ref.ObjectRef<FocusElement?>, private val node: Any) : () -> Unit {
    override fun invoke() {
        ref.element = currentValueOfNode(LocalFocusElement)
    }
}
