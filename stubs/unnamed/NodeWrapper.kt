// Stands in for Compose's modifier-node chain links (a node wrapping the next one) under invented names.
package unnamed

interface NodeWrapper

/** Wraps [next], carrying the [keys] of the node that made it. */
class OffsetWrapper(val next: NodeWrapper, val keys: NodeWrapper) : NodeWrapper
