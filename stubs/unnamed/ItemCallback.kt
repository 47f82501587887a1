// Stands in for a list item's diff callback (an invented name in a decompiled copy).
package unnamed

class ItemCallback {
    companion object {
        @JvmField
        val DEFAULT = ItemCallback()
    }
}
