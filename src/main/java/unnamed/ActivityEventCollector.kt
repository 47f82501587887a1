/*
 * Reacts to activity events: only Ready launches an observer job in the activity's lifecycle scope
 * and requests a token from the view model's provider, sending success or failure back to the view
 * model.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.ellevan.androidapp.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ActivityEventCollector(
    private val activity: MainActivity
): FlowCollector<ActivityEvent> {
    override suspend fun emit(value: ActivityEvent) {
        val name = value::class.simpleName
        if (value == ActivityEvent.Ready) {
            activity.lifecycleScope.launch(block = ObserveActivityFlowJob(activity))
            val vm = activity.viewModel
            (vm.provider as ClientProvider).apply {
                val token = getClient()
                token.addOnSuccessListener(
                    MainExecutor.executor,
                    SuccessListener({ token: String? -> vm.onTokenReceived(token) }, 1)
                )
                token.addOnFailureListener(FailureListener(vm, 0))
            }
        }
    }
}
