package unnamed

import androidx.compose.runtime.updateChangedFlags

/** Reruns ActionSection.Section (variant 1) with the same arguments when its scope recomposes. */
class a43(
    private val title: String,
    private val onClick: Function0<*>,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ActionSection.Section(title, onClick, composer as wi1, updateChangedFlags(changed or 1))
    }
}
