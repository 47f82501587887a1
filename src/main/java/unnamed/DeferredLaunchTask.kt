/*
 * Launches one coroutine in the held scope when invoked. It runs the primary action for kind 0 and
 * the secondary action for any other kind, each given the same source and callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DeferredLaunchTask(
    private val scope: CoroutineScope,
    private val source: LaunchSource,
    private val callback: (Throwable?) -> Unit,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> scope.launch {
                PrimaryLaunchAction(source, callback)
            }
            else -> scope.launch {
                SecondaryLaunchAction(source, callback)
            }
        }
    }
}
