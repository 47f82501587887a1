package unnamed

import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The flexible in-app update: its install states and the user's start/dismiss. The Play update
 * service offers nothing in this build, so a started update ends as NotAvailable.
 */
class MatchParentSpySizeProvider(val playAppUpdateManager: AppUpdateManager = AppUpdateManager()) {
    private val states = MutableStateFlow<FlexibleUpdateState>(FlexibleUpdateState.Idle)

    val installStates: StateFlow<FlexibleUpdateState> = states.asStateFlow()

    fun startFlexibleUpdate() {
        states.value = FlexibleUpdateState.NotAvailable
    }

    fun dismissUpdate() {
        states.value = FlexibleUpdateState.Cancelled
    }
}
