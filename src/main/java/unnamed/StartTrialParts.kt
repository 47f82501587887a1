package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.text.AnnotatedString

/** The app's name, as the trial offer's headline ends ("Start Trial for Story TV"). */
object Labels {
    @JvmStatic fun title(): String = "Story TV"
}

/** The trial offer's header: the headline, the trial price and how many users joined. */
object PlanInfo {
    @JvmStatic
    fun show(title: AnnotatedString, currency: String, price: Double, userCount: String?, composer: Composer, changed: Int) {
        Column {
            Text(title.text)
            Text(currency + if (price % 1.0 == 0.0) price.toLong().toString() else price.toString())
            if (!userCount.isNullOrEmpty()) Text(userCount)
        }
    }
}

/** One numbered line of the plan's terms. */
object PlanRow {
    @JvmStatic
    fun show(number: String, text: String, modifier: Modifier, composer: Composer, changed: Int) {
        Row(modifier) {
            Text(number)
            Text(text)
        }
    }
}

/** The icons of the trial steps. */
sealed class IconVariant {
    data object Standard : IconVariant()
}

class TrialIcon(@JvmField val vector: ImageVector)

object TrialIcons {
    @JvmStatic fun start(variant: IconVariant) = TrialIcon(ImageVector("trial_start", emptyList()))
    @JvmStatic fun reminder(variant: IconVariant) = TrialIcon(ImageVector("trial_reminder", emptyList()))
    @JvmStatic fun autopay(variant: IconVariant) = TrialIcon(ImageVector("trial_autopay", emptyList()))
}

/** A step of the trial's timeline. */
class TrialStep(@JvmField val title: String, @JvmField val subtitle: String, @JvmField val image: TrialIcon)

object UiKit {
    @JvmStatic fun scaledDp(value: Int, changed: Int, composer: Composer): Float = value.toFloat()

    /** A step of the trial's timeline: its icon, title and text ([isLast] draws no line below). */
    @JvmStatic
    fun trialStep(icon: TrialIcon, title: String, subtitle: String, modifier: Modifier?, isLast: Boolean, composer: Composer, changed: Int) {
        Row(modifier ?: Modifier) {
            Icon(icon.vector, contentDescription = null)
            Column {
                Text(title)
                Text(subtitle)
            }
        }
    }
}

/**
 * The plan's preview video. Headless no video is decoded: the node names the URL it would play
 * (its content description) and shows the thumbnail's URL.
 */
object VideoPlayer {
    @JvmStatic
    fun show(
        modifier: Modifier, videoUrl: String?, thumbnailUrl: String, controller: PlayerController, a: Boolean, b: Boolean, c: Boolean,
        d: Long, e: Boolean, f: Boolean, g: Any?, h: Any?, options: PlayerOptions, screenName: String, i: Int, j: Float, k: Float,
        l: Any?, tag: String, m: Boolean, n: Long, o: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = emitNode("VideoPlayer", modifier) { contentDescription = videoUrl }

    /** The cancel-plan dialog's retention video, drawn as [show] draws it. */
    @JvmStatic
    fun videoPlayer(
        modifier: Modifier, videoUrl: String?, thumbnailUrl: String, controller: PlayerController, a: Boolean, b: Boolean, c: Boolean,
        d: Long, e: Boolean, f: Boolean, g: Any?, onPlayback: Function1<*, *>?, config: PlaybackConfig, screenName: String, i: Int, j: Float,
        k: Float, l: Any?, tag: String, m: Boolean, n: Long, o: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = emitNode("VideoPlayer", modifier) { contentDescription = videoUrl }
}
