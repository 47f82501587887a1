// Stands in for a node's tooling value (an invented name in a decompiled copy).
package unnamed

interface ToolingState {
    fun getValue(): Any
}
