// Stands in for a list item (an invented name in a decompiled copy).
package unnamed

interface ItemImpl
