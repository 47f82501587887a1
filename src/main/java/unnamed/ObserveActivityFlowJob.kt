/*
 * Collects the activity's main view model events, handing each to a FlowCollector2 built for that
 * activity.
 */
package unnamed

import com.ellevan.androidapp.MainActivity

import kotlinx.coroutines.CoroutineScope

class ObserveActivityFlowJob(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mainViewModel().events.collect(FlowCollector2(activity))
    }
}
