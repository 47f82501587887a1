/*
 * Keeps Node objects in a binary min-heap stored from index 1, so size is also the index of the
 * last occupied slot. Each node stores its own heap position in index, and that is what lets
 * remove find it without searching. A node's index is -1 once it has been removed. Order follows
 * the sign of the difference of two keys, not a direct comparison of the keys.
 */
package unnamed

/** Binary min-heap of [Node]s ordered by their key, 1-based. */
class EventQueue {

    var size = 0
    var heap = arrayOfNulls<Node>(8)

    /**
     * Moves node upward from index while its key is below its parent's, shifting each larger
     * parent down one level. For example, index 5 compares with index 2, then index 1. Equal keys
     * stop the move.
     */
    fun siftUp(index: Int, node: Node) {
        var index = index
        while (true) {
            val parentIndex = index shr 1
            // Index 1 is the root, and slot 0 is never used.
            if (parentIndex == 0) break
            val parent = heap[parentIndex]!!
            // Keys are compared by their difference
            if (0L.compareTo(node.key - parent.key) <= 0) break
            parent.index = index
            heap[index] = parent
            index = parentIndex
        }
        heap[index] = node
        node.index = index
    }

    fun remove(event: Node) {
        var index = event.index
        require(index != -1)
        val lastIndex = size
        // The last node is taken out to fill the removed node's hole, and size shrinks by one.
        val last = heap[lastIndex]!!
        event.index = -1
        heap[lastIndex] = null
        size = lastIndex - 1
        if (event === last) {
            return
        }
        // A negative result means last.key is greater than event.key, which leads to sift-down. A
        // positive result leads to siftUp. Zero puts last straight into the hole.
        val compare = 0L.compareTo(last.key - event.key)
        if (compare == 0) {
            heap[index] = last
            last.index = index
            return
        }
        if (compare < 0) {
            // The moved node is larger than the removed one: sift it down
            while (true) {
                val left = index shl 1
                val right = left + 1
                var child: Node
                if (right <= size) {
                    child = heap[left]!!
                    val rightChild = heap[right]!!
                    // Takes the right child when its key is less than or equal to the left
                    // child's.
                    if (0L.compareTo(rightChild.key - child.key) >= 0) {
                        child = rightChild
                    }
                } else {
                    if (left > size) break
                    child = heap[left]!!
                }
                // Stops once the smaller child's key is not below last.key, leaving last at the
                // current hole.
                if (0L.compareTo(child.key - last.key) <= 0) break
                val childIndex = child.index
                child.index = index
                heap[index] = child
                index = childIndex
            }
            heap[index] = last
            last.index = index
            return
        }
        siftUp(index, last)
    }
}
