// Stands in for the guard that blocks user input while a scroll or animation runs (decompiled copy).
package unnamed

interface ScreenInteractionController {
    val skipTimeout: Boolean
    fun finish()

    /** Takes the guard at [mode], ending what holds it at a lower mode, and lets it go. */
    suspend fun warmUp(mode: InputMode)
}
