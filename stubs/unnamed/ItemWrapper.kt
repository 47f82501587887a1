// Stands in for a wrapper of a list item (an invented name in a decompiled copy).
package unnamed

class ItemWrapper(val item: ItemImpl)
