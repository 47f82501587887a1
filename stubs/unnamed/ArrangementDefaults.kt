// Stands in for the vertical arrangements of a top app bar's title (Compose's Arrangement.Center and Bottom).
package unnamed

enum class ArrangementDefaults { Top, Center, Bottom }
