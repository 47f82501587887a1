// Stands in for Compose's MutatorMutex-like queue: runs one block at a time (decompiled copy).
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CoroutineLauncher {
    private val mutex = Mutex()

    suspend operator fun invoke(block: suspend () -> Unit) = mutex.withLock { block() }

    companion object {
        /** Runs [block] on [launcher] once no other block runs (MutatorMutex.mutate). */
        suspend fun runBlock(launcher: CoroutineLauncher, block: suspend () -> Unit) = launcher(block)
    }
}
