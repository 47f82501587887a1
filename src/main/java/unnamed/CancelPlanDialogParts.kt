package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** What the cancel-plan dialog shows: the retention video, the title, a note for premium users, the text and the benefits kept. */
class CancelPlanInfo(
    @JvmField val videoUrl: String?,
    @JvmField val videoCover: String?,
    @JvmField val title: String,
    @JvmField val premiumNote: String?,
    @JvmField val description: String,
    @JvmField val benefits: List<String>,
)

/** A callback of the cancel-plan dialog (the video's start, the "Cancel plan" tap). */
fun interface StateAction {
    fun invoke()
}

/**
 * The dialog's "Cancel plan" tap. The first commit builds it as kind 16 of ActionLambda, whose file
 * stays out of the build (its other kinds re-run search composables the first commit lacks).
 */
class CancelPlanClick(private val action: StateAction) : () -> Unit {
    override fun invoke() = action.invoke()
}

/** The dialog's "Continue my plan" tap. */
fun interface ComposableAction {
    fun invoke()
}

/** The retention video's playing callback (mode 0): playing runs [onPlay], stopped runs [onStop]. */
class PlaybackCallback(private val onPlay: Function0<*>, private val onStop: Function0<*>, mode: Int) : (Any?) -> Any? {
    override fun invoke(playing: Any?): Any? {
        if (playing == true) onPlay() else onStop()
        return Unit
    }
}

/** The dialog's effect for a new video URL: it runs [onVideo]. */
class VideoUrlEffect(private val onVideo: StateAction, continuation: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        onVideo.invoke()
        return Unit
    }
}

object AppPalette {
    @JvmField val secondaryText: Long = AppColors.secondaryText

    @JvmStatic fun primary(composer: Composer): Long = AppColors.primary
}

enum class IconPosition { Start }

object IconSet {
    @JvmField val defaultIcon: ImageVector = ImageVector("check", emptyList())
}

/** A line of text with an icon before it. */
object IconLabel {
    @JvmStatic
    @Composable
    fun iconLabel(
        text: String, modifier: Modifier, style: Any?, icon: ImageVector, position: IconPosition, spacing: Float, tint: Any?,
        a: Boolean, b: Int, composer: Composer, changed: Int, defaults: Int,
    ) = Row(modifier) {
        Icon(icon, contentDescription = null)
        Text(text)
    }
}

/** The app's filled button. */
object PrimaryButton {
    @JvmStatic
    @Composable
    fun primaryButton(
        text: String, onClick: ComposableAction, enabled: Boolean, loading: Boolean, modifier: Modifier, containerColor: Long,
        contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, height: Float, style: Any?, composer: Composer,
        changed: Int, defaults: Int,
    ) = Button(onClick = { onClick.invoke() }, modifier = modifier, enabled = enabled) { Text(text) }
}
