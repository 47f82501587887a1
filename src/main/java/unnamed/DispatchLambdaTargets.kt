package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

// The app's pieces that DispatchLambda's home-tab modes (3 and 10; mode 10's view model is HomeTabViewModel) reach.

/** One entry of a section's lazy list: tapping it hands the entry to [onClick]. */
class ListItemBuilder(
    @Suppress("UNUSED_PARAMETER") section: Int,
    private val items: List<*>,
    private val onClick: (Any?) -> Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int]
        Text((item as? ComposeModifier2)?.name ?: item.toString(), Modifier.clickable { onClick(item) })
        return Unit
    }
}
