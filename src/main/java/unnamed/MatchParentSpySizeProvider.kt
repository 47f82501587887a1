package unnamed

import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The flexible in-app update: its install states and the user's start/dismiss. A started update
 * downloads when the Play update service offers one (each state reaches the collectors in turn),
 * else it ends as NotAvailable.
 */
class MatchParentSpySizeProvider(val playAppUpdateManager: AppUpdateManager = AppUpdateManager()) {
    private val states = MutableSharedFlow<FlexibleUpdateState>(extraBufferCapacity = 8)

    val installStates: SharedFlow<FlexibleUpdateState> = states.asSharedFlow()

    fun startFlexibleUpdate() {
        if (!playAppUpdateManager.isUpdateOffered) {
            states.tryEmit(FlexibleUpdateState.NotAvailable)
            return
        }
        val total = AppUpdateManager.UPDATE_BYTES
        states.tryEmit(FlexibleUpdateState.Downloading(0, total))
        states.tryEmit(FlexibleUpdateState.Downloading(total, total))
        states.tryEmit(FlexibleUpdateState.Downloaded)
    }

    fun dismissUpdate() {
        states.tryEmit(FlexibleUpdateState.Cancelled)
    }
}
