// Stands in for the coroutine body that collects a shared state into a Navigator (decompiled copy).
package unnamed

import kotlinx.coroutines.CoroutineScope

class CollectBlock(private val subject: Navigator, private val state: SharedState?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state?.value?.collect { subject.navigate(it) }
    }
}
