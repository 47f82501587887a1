// Stands in for the input guard's default implementation (decompiled copy).
package unnamed

import java.util.concurrent.atomic.AtomicReference

class DefaultScreenInteractionController(override val skipTimeout: Boolean = false) : ScreenInteractionController {
    private val mode = AtomicReference<InputMode?>(null)

    fun lock(inputMode: InputMode) = mode.set(inputMode)

    fun isLocked(): Boolean = mode.get() != null

    override fun finish() = mode.set(null)

    override suspend fun warmUp(mode: InputMode) {
        lock(mode)
        finish()
    }
}
