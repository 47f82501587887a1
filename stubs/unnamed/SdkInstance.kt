// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package unnamed

/** One initialised SDK instance (one MoEngage app id): its identity, logger and task queue. */
open class SdkInstance(@JvmField val instanceMeta: InstanceMeta) {
    val logger: Logger2 = Logger2()

    val taskHandler: TaskHandler = TaskHandler(logger)

    fun logger(): Logger2 = logger

    fun taskHandler(): TaskHandler = taskHandler
}

/** Identity of an SDK instance. */
class InstanceMeta(
    @JvmField val instanceId: String,
    val isEnabled: Boolean = true,
)
