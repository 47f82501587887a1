/*
 * Builds and reshapes trees of TreeNode, each holding a list of elements and a list of child
 * nodes. buildTree folds a list of nodes into one tree with combineNodes, then passes it through
 * normalizeNodes. normalizeNodes carries TreeLeaf elements down to nodes at the bottom, gathers
 * ListGroup items into pending groups, and lifts the children of element-less children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

public abstract class TreeUtils {

    /**
     * The loop runs backwards from an empty node, so the first entry becomes the root; for
     * example, nodes A, B, C give A with B grafted under its leaves and C under B's leaves.
     */
    public static final TreeNode buildTree(List list) {
        TreeNode treeNode = new TreeNode(EmptyItemList.INSTANCE, EmptyItemList.INSTANCE);
        if (!list.isEmpty()) {
            ListIterator iterator = list.listIterator(list.size());
            while (iterator.hasPrevious()) {
                treeNode = combineNodes((TreeNode) iterator.previous(), treeNode);
            }
        }
        return normalizeNodes(treeNode, EmptyItemList.INSTANCE);
    }

    /**
     * Grafts ot2 under every leaf of ot. A childless ot yields a node built from the elements of
     * both, with ot2's children. Otherwise ot keeps its elements and each child is combined
     * recursively.
     */
    public static final TreeNode combineNodes(TreeNode ot, TreeNode ot2) {
        boolean empty = ot.children.isEmpty();
        List elements = ot.elements;
        if (empty) {
            return new TreeNode(CollectionsKt.V(ot2.elements, elements), ot2.children);
        }
        Iterable part = ot.children;
        ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(10, part));
        for (TreeNode next : (Iterable<TreeNode>) part) {
            list.add(combineNodes(next, ot2));
        }
        return new TreeNode(elements, list);
    }

    /**
     * list2 carries TreeLeaf elements gathered from ancestors.
     */
    public static final TreeNode normalizeNodes(TreeNode ot, List list2) {
        ArrayList list = new ArrayList<>();
        ArrayList mutableList = CollectionsKt.l0(list2);
        List part = null;
        for (TreeElement treeElement : (List<TreeElement>) ot.elements) {
            if (treeElement instanceof ListGroup) {
                if (part != null) {
                    part.addAll(((ListGroup) treeElement).items);
                    continue;
                }
                part = CollectionsKt.l0(((ListGroup) treeElement).items);
                continue;
            }
            // Leaves are removed from this node's elements and passed down to the children.
            if (treeElement instanceof TreeLeaf) {
                mutableList.add(treeElement);
                continue;
            }
            // A plain element first flushes the pending items as one group; for example, G1, X, G2
            // give a group of G1's items, then X, with G2's items left pending.
            if (part != null) {
                list.add(new ListGroup(part));
                part = null;
            }
            list.add(treeElement);
        }
        Iterable children = ot.children;
        ArrayList part2 = new ArrayList<>();
        List result = part2;
        for (TreeNode next : (Iterable<TreeNode>) children) {
            TreeNode normalized = normalizeNodes(next, mutableList);
            Collection flattened;
            // A normalized child with no elements is replaced by its own children, or kept if it
            // has none.
            if (normalized.elements.isEmpty()) {
                flattened = normalized.children;
                if (flattened.isEmpty()) {
                    flattened = kotlin.collections.a.c(normalized);
                }
            } else {
                flattened = kotlin.collections.a.c(normalized);
            }
            CollectionAppenders.appendAll(flattened, result);
        }
        // With no children, the child list is built from a new node holding the gathered leaves.
        if (part2.isEmpty()) {
            result = kotlin.collections.a.c(new TreeNode(mutableList, EmptyItemList.INSTANCE));
        }
        if (part == null) {
            return new TreeNode(list, result);
        }
        if (result == null || !result.isEmpty()) {
            Iterator iterator = result.iterator();
            while (iterator.hasNext()) {
                TreeElement first = (TreeElement) CollectionsKt.firstOrNull(((TreeNode) iterator.next()).elements);
                if (first != null && first instanceof ListGroup) {
                    // merge the pending group into the first group of every child
                    int size = CollectionSizes.sizeOrDefault(10, result);
                    ArrayList merged = new ArrayList<>(size);
                    for (TreeNode tree : (List<TreeNode>) result) {
                        List treeElements = tree.elements;
                        List treeChildren = tree.children;
                        TreeElement head = (TreeElement) CollectionsKt.firstOrNull(treeElements);
                        TreeNode listGroup;
                        // A child led by a group gets a group built from that group's items and
                        // the pending ones. A child with no elements gets a group of the pending
                        // items. Any other child has that group combined with its elements.
                        if (head instanceof ListGroup) {
                            ArrayList joined = CollectionsKt.V(((ListGroup) head).items, part);
                            List single = kotlin.collections.a.c(new ListGroup(joined));
                            ArrayList combined = CollectionsKt.V(CollectionsKt.H(treeElements), single);
                            listGroup = new TreeNode(combined, treeChildren);
                        } else if (head == null) {
                            List single = kotlin.collections.a.c(new ListGroup(part));
                            listGroup = new TreeNode(single, treeChildren);
                        } else {
                            ArrayList combined = CollectionsKt.V(treeElements, kotlin.collections.a.c(new ListGroup(part)));
                            listGroup = new TreeNode(combined, treeChildren);
                        }
                        merged.add(listGroup);
                    }
                    return new TreeNode(list, merged);
                }
            }
        }
        // No child starts with a group, so the pending items become this node's last element.
        list.add(new ListGroup(part));
        return new TreeNode(list, result);
    }
}
