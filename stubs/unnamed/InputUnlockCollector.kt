// Stands in for the collector that releases the input guard once input is no longer blocked (decompiled copy).
package unnamed

class InputUnlockCollector(private val guard: DefaultScreenInteractionController) : suspend (Boolean) -> Unit {
    override suspend fun invoke(blocked: Boolean) {
        if (!blocked) guard.finish()
    }
}
