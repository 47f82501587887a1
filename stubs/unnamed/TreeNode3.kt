// Stands in for Compose's traversable node as a traversal visits it (an invented name in a decompiled copy).
package unnamed

interface TreeNode3 {
    val isMatch: Boolean
    val skipSubtree: Boolean
}
