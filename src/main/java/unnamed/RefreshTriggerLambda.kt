/*
 * Calls refresher.refresh(), suspending the caller until it returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RefreshTriggerLambda(private val refresher: SuspendSource2) {

    suspend operator fun invoke(scope: CoroutineScope) {
        refresher.refresh()
    }

}
