// Stands in for the root of a focus search (decompiled copy).
package unnamed

class FocusRootNode(var focusedNode: FocusModifierNode? = null)
