// Stands in for a node told when what it observes changed (decompiled copy).
package unnamed

interface Invalidatable {
    fun onInvalidated()
}
