// Stands in for a list item's binding (an invented name in a decompiled copy).
package unnamed

class ItemBinding(val callback: ItemCallback, val wrapper: ItemWrapper)
