/*
 * A single Function1 whose behaviour depends on arity. It stores image drawables, checks bundle
 * keys, gathers element handles during a tree traversal, or passes the ref to other helpers.
 */
package unnamed

import android.os.Bundle
import io.ktor.websocket.BoundedChannel
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.TreeJsonEncoderKt

/**
 * Shared callback that reads or updates [ref]; [arity] selects the action.
 */
class ObjectRefAction(private val ref: Ref.ObjectRef<Any?>, private val arity: Int) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        when (this.arity) {
            0 -> {
                return BoundedChannel.Companion.a(this.ref, param)
            }

            1 -> {
                // Arities 1 and 2 behave the same way: the argument must be an ImageDrawable, or
                // the cast throws.
                ref.element = (param as ImageDrawable)
                return Unit
            }

            2 -> {
                ref.element = (param as ImageDrawable)
                return Unit
            }

            3 -> {
                val key = param as String
                // True means the key is missing, either because no bundle is held yet or because
                // the bundle lacks it.
                val bundle = ref.element as Bundle?
                return bundle == null || !bundle.containsKey(key)
            }

            4 -> {
                val node = param as TreeNode2
                val handle = (node as ElementNode).handle
                @Suppress("UNCHECKED_CAST")
                val existing = ref.element as MutableList<NodeHandle>?
                var list: MutableList<NodeHandle>
                // The first node creates a list with one element; later nodes add to that list, so
                // the ref gathers handles in the order they are visited.
                if (existing != null) {
                    list = existing
                    list.add(handle)
                } else {
                    list = ListUtils.newMutableList(arrayOf(handle))
                }
                ref.element = list
                // The children of the matched node are not visited.
                return TreeVisitorResult.TraversalAction.SkipSubtreeAndContinueTraversal
            }

            else -> {

                return TreeJsonEncoderKt.a(ref, param as JsonElement)
            }
        }
    }
}
