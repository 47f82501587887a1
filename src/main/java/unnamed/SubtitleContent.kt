package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The expanded body of [ExpandableHeader]: the subtitle, indented by the badge width when the
 * header shows a badge so that it lines up with the title.
 */
class SubtitleContent(
    private val count: Int?,
    private val badgeSize: Float,
    private val subtitle: String,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        Row {
            if (count != null) Spacer(Modifier.width(Dp(badgeSize)))
            Text(text = subtitle)
        }
    }
}
