package unnamed

import android.app.Activity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The activity in front, for calls that need one (its window flags, activity results). */
open class ActivityHolder {
    var activity: Activity? = null
}

/** Whether the app's player is playing, and the activity it plays in. */
class PlayerController(@JvmField val activityHolder: ActivityHolder) {
    private val playing = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = playing.asStateFlow()

    fun setPlaying(value: Boolean) {
        playing.value = value
    }
}
