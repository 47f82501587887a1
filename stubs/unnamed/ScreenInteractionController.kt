// Stands in for the guard that blocks user input while a scroll or animation runs (decompiled copy).
package unnamed

interface ScreenInteractionController {
    val skipTimeout: Boolean
    fun finish()
}
