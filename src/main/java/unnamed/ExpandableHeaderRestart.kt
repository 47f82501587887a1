/*
 * Stores the arguments of one ExpandableHeader call so that its recompose scope can run the call
 * again with the same values.
 */
package unnamed

import androidx.compose.runtime.updateChangedFlags

/** Reruns [ExpandableHeader] with the same arguments when its scope recomposes. */
class ExpandableHeaderRestart(
    private val title: String,
    private val subtitle: String,
    private val count: Int?,
    private val expanded: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Passes the flags saved at construction, with the lowest bit set, instead of the flags
        // this call receives.
        ExpandableHeader(title, subtitle, count, expanded, onClick, composer, updateChangedFlags(changed or 1))
    }
}
