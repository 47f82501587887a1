// Stands in for a semantics node handle (an invented name in a decompiled copy).
package unnamed

interface NodeHandle : NodeIdProvider {
    val nodeId: Int
}
