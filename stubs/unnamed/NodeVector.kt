// Stands in for Compose's MutableVector of nodes under an invented name in decompiled copies (DelegatingDrawScope).
package unnamed

class NodeVector(@JvmField var content: Array<ChainNode?>, @JvmField var size: Int) {
    fun add(node: ChainNode) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = node
    }
}
