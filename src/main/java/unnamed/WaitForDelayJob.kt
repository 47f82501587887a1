package unnamed

/**
 * Moves [sleeper] to the index read from [waitable], then updates its controller
 */
class WaitForDelayJob(
    val sleeper: NotificationState,
    val waitable: IndexSource
) {
    /**
     * The controller updates only after moveTo returns. The cast throws for other controller
     * types.
     */
    suspend fun run() {
        sleeper.moveTo(waitable.currentIndex())
        waitable.currentIndex()
        (sleeper.controller() as IndexController).update()
    }
}
