/*
 * Routes app lifecycle events, SDK actions and user state changes to the TaskDispatcher handler
 * for this SDK instance, running each task either on the calling thread or through the instance's
 * task handler. All three entry points log the input, switch on its type and ignore types they do
 * not list. They also catch every Throwable and log it at level 1, so nothing propagates to the
 * caller. RESET goes through handleRequest, which may clear the global SessionHolder2 flag before
 * notifying the dispatcher and then drops this instance from the shared companion logger.
 */
package unnamed

import android.content.Context

/**
 * This class dispatches SDK tasks on receiving app level events.
 */
internal class AppEventHandler(
    private val appContext: Context,
    private val dependencies: SdkInstance
) : EventListener, LifecycleListener, ConfigListener {

    override fun handleLifecycle(event: ActivityEvent) {
        try {
            dependencies.logger.log { "handleLifecycle() : $event" }
            when (event.type) {
                ActivityEventType.APP_FOREGROUND -> {
                    // Foreground passes true to schedule, while CLEAR below passes false; every
                    // other lifecycle type does nothing.
                    TaskDispatcher.handlerFor(dependencies).schedule(appContext, true)
                }

                else -> {
                }
            }
        } catch (e: Throwable) {
            dependencies.logger.log(1, e) { "handleLifecycle() : " }
        }
    }

    override fun handleEffect(action: Action) {
        try {
            dependencies.logger.log { "handleEffect() : " }
            when (action.type) {
                ActionType.RESET -> {
                    // handleRequest has its own try/catch, so a reset failure is logged there
                    // rather than by handleEffect.
                    runTask(action.isAsync) { handleRequest(action) }
                }

                ActionType.SYNC -> {
                    runTask(action.isAsync) {
                        TaskDispatcher.handlerFor(dependencies).sync(appContext)
                    }
                }

                ActionType.CLEAR -> {
                    runTask(action.isAsync) {
                        // Scheduling with false runs before the app data is cleared; both steps
                        // run in the same block, in that order.
                        TaskDispatcher.handlerFor(dependencies).schedule(appContext, false)
                        AppDataHelper.clear(appContext)
                    }
                }

                else -> {
                }
            }
        } catch (e: Throwable) {
            dependencies.logger.log(1, e) { "handleEffect() : " }
        }
    }

    override fun handleStateChange(state: UserStateData) {
        try {
            dependencies.logger.log { "handleStateChange() : $state" }
            when (state.type) {
                UserStateType.STOPPED -> {
                    runTask(state.isAsync) {
                        // STOPPED cancels the dispatcher's work; the three resume-like states
                        // below all trigger a sync instead.
                        TaskDispatcher.handlerFor(dependencies).cancel(appContext)
                    }
                }

                UserStateType.STARTED, UserStateType.RESUMED, UserStateType.RESTARTED -> {
                    runTask(state.isAsync) {
                        TaskDispatcher.handlerFor(dependencies).sync(appContext)
                    }
                }

                else -> {
                }
            }
        } catch (e: Throwable) {
            dependencies.logger.log(1, e) { "handleStateChange() : " }
        }
    }

    // Runs the block right away when not async, else hands it to the task handler
    private inline fun runTask(isAsync: Boolean, crossinline block: () -> Unit) {
        val mode = DispatchMode.SUBMIT_RUNNABLE
        val params: JobParams = JobParams.Default()
        // A synchronous block runs inside the caller's try, so its exceptions are caught and
        // logged there; queued blocks run later, outside that catch.
        if (!isAsync) {
            block()
            return
        }
        when (mode) {
            DispatchMode.SUBMIT_JOB -> submitJob(params) { block() }
            DispatchMode.SUBMIT_RUNNABLE -> submitRunnable { block() }
            DispatchMode.EXECUTE_JOB -> executeJob(params) { block() }
            DispatchMode.EXECUTE_RUNNABLE -> executeRunnable { block() }
        }
    }

    private fun submitJob(params: JobParams, block: () -> Unit) {

        // The cast requires the Params subtype; any other JobParams throws ClassCastException
        // before a job is built.
        val jobParams = params as JobParams.Params

        val job = DispatchJob(jobParams.tag, jobParams.flag) {
            block()
        }
        dependencies.taskHandler.submit(job)
    }

    private fun executeJob(params: JobParams, block: () -> Unit) {
        val jobParams = params as JobParams.Params
        val job = DispatchJob(jobParams.tag, jobParams.flag) {
            block()
        }
        dependencies.taskHandler.execute(job)
    }

    private fun submitRunnable(block: () -> Unit) {
        dependencies.taskHandler.submitRunnable {
            block()
        }
    }

    private fun executeRunnable(block: () -> Unit) {
        dependencies.taskHandler.executeRunnable {
            block()
        }
    }

    private fun handleRequest(action: Action) {
        try {
            dependencies.logger.log { "handleRequest() : " }
            // The action must carry a ConfigStorage, otherwise the cast throws and the reset is
            // skipped; a null flag counts as false.
            val config = action.data as ConfigStorage
            val shouldDeInit = config.shouldDeInitialiseGlobalInstance ?: false
            if (shouldDeInit) {
                SdkLogger.print { "handleRequest() : de-initialising global instance" }
                // The lock on SessionHolder2 keeps this write ordered with other code that
                // synchronizes on the same object.
                synchronized(SessionHolder2) {
                    SessionHolder2.isInitialized = false
                }
            }
            TaskDispatcher.handlerFor(dependencies).onReset(appContext, shouldDeInit)
            // The companion logger is shared by every AppEventHandler, so the entry is removed by
            // this instance's id.
            logger.remove(dependencies.info.instanceId)
        } catch (e: Throwable) {
            dependencies.logger.log(1, e) { "handleRequest() : " }
        }
    }

    companion object {

        /**
         * JvmField exposes the holder as a plain static field to Java callers.
         */
        @JvmField
        val logger = SingletonHolder2()
    }
}
