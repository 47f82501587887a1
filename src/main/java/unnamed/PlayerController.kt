package unnamed

import androidx.media3.common.Player
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the app's player is playing, and the activity it plays in. */
class PlayerController(@JvmField val activityHolder: ActivityHolder) {
    private val playing = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = playing.asStateFlow()

    fun setPlaying(value: Boolean) {
        playing.value = value
    }

    /** Where control events from outside the screen (picture-in-picture actions) go; set while a reel plays. */
    @JvmField
    var g: i93? = null

    /** The playing reel's player. */
    var player: Player? = null

    fun f(playing: Boolean) = setPlaying(playing)
}
