// Stands in for Material 3's ShapeKeyTokens under an invented name.
package unnamed

enum class ShapeRole { CornerExtraLargeTop, CornerLarge, CornerMedium, CornerSmall }
