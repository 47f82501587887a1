/*
 * Traversal callback that stores each matching node into the shared result holder, so after the
 * walk the holder has the last match visited.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class NodeTraversalFilter(val result: Ref.ObjectRef<TreeNode3>) :
    Lambda<TreeVisitorResult.TraversalAction>(1),
    Function1<TreeNode3, TreeVisitorResult.TraversalAction> {
    override fun invoke(treeNode: TreeNode3): TreeVisitorResult.TraversalAction {
        var continueTraversal = TreeVisitorResult.TraversalAction.ContinueTraversal
        if (treeNode.isMatch) {
            result.element = treeNode
            // Only matched nodes may prune their subtree; every other node continues into its
            // children.
            if (treeNode.skipSubtree) {
                continueTraversal = TreeVisitorResult.TraversalAction.SkipSubtreeAndContinueTraversal
            }
        }
        return continueTraversal
    }
}
