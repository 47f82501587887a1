// Stands in for Material 3's ElevationTokens (default level, in dp) under an invented name.
package unnamed

class ElevationLevel {
    companion object {
        const val DEFAULT: Float = 1.0f
    }
}
