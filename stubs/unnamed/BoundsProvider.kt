// Stands in for a text node's bounds and context-menu provider (decompiled Compose text internals).
package unnamed

interface BoundsProvider {
    fun getMenuData(): TextContextMenuData

    fun getPackedSize(textMetrics: TextMetrics): Long

    fun getBounds(textMetrics: TextMetrics): Rect2
}
