// Stands in for the lambdas of a decompiled Compose text node, by id.
package unnamed

class NodeLambda(private val node: Any?, private val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        // The node's context-menu data: none of its own.
        6 -> TextContextMenuData.EMPTY
        else -> throw IllegalArgumentException("no node lambda $id")
    }
}
