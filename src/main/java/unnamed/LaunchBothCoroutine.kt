package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [animateOpeningTwo] and [animateOpeningCounterpartTwo] in this scope with the same
 * [sdk] and [repository] and returns the job of the second one.
 *
 * **Important:** UNDISPATCHED
 * Both coroutines are executed immediately on the calling thread until their first
 * suspension, without being dispatched first.
 */
internal fun CoroutineScope.launchBoth(sdk: SharedState, repository: FlowSource): Job {
    // This runs up to its first suspension before the second launch starts. Its Job is not
    // returned, so it is cancelled only through the scope.
    launch(start = CoroutineStart.UNDISPATCHED) { animateOpeningTwo(sdk, repository) }
    return launch(start = CoroutineStart.UNDISPATCHED) { animateOpeningCounterpartTwo(sdk, repository) }
}
