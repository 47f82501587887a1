// Stands in for Navigation-compose's back-gesture transition control (an invented name in a decompiled copy).
package unnamed

interface TransitionController {
    suspend fun transitionTo(fraction: Float, entry: BackStackEntry)
}
