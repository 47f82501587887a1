// Stands in for an executor that runs its tasks one after another on a backing executor (decompiled copy of WorkManager's SerialExecutor).
package unnamed

import java.util.ArrayDeque
import java.util.concurrent.Executor

class SequentialExecutor(private val backing: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.add(Runnable {
            try {
                command.run()
            } finally {
                scheduleNext()
            }
        })
        if (active == null) scheduleNext()
    }

    @Synchronized
    private fun scheduleNext() {
        active = tasks.poll()?.also { backing.execute(it) }
    }
}
