/*
 * Collects app events and finishes the activity, along with those below it that share its
 * affinity, only on Exit.
 */
package unnamed

import com.ellevan.androidapp.MainActivity

import kotlinx.coroutines.flow.FlowCollector

class FinishAffinityCollector(val activity: MainActivity) : FlowCollector<AppEvent> {

    override suspend fun emit(value: AppEvent) {
        if (value == AppEvent.Exit) {
            activity.finishAffinity()
        }
    }
}
