// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs an SDK instance's [Job]s one after another on a background thread. */
class TaskHandler(private val logger: Logger2) {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun execute(job: Job) {
        executor.execute {
            try {
                job.task()
            } catch (t: Throwable) {
                logger.log(1, t) { "TaskHandler execute() : ${job.tag}" }
            }
        }
    }
}

/** A unit of SDK background work; [isSynchronous] jobs are the ones that must not overlap. */
class Job(val tag: String, val isSynchronous: Boolean, val task: () -> Any?)
