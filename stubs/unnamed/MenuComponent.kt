// Stands in for Compose's TextContextMenuComponent (an invented name in a decompiled copy).
package unnamed

interface MenuComponent
