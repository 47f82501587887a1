// Stands in for Material 3's ColorSchemeKeyTokens under an invented name.
package unnamed

enum class ColorRole { SurfaceContainerLow, OnSurfaceVariant, Surface, Primary, OnSurface }
