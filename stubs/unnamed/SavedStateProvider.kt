// Stands in for AndroidX SavedState's view-tree provider of a registry (an invented name in a decompiled copy).
package unnamed

class SavedStateProvider(val registry: SavedStateRegistry)
