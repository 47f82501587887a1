// Stands in for Compose's DrawScope (size packed, draw context) under an invented name.
package unnamed

interface DrawingScope {
    fun getSize(): Long
    fun getDrawContext(): ScopeDrawContext
}
