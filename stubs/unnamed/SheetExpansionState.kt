// Stands in for Material 3's SheetValue (the bottom sheet's states) under an invented name.
package unnamed

enum class SheetExpansionState { Hidden, Expanded, PartiallyExpanded }
