package unnamed

/** The see-all screen of one section. Loading lasts until a section is set. */
data class SectionContentState(
    val sectionId: String = "",
    val sectionName: String = "",
    val isLoading: Boolean = true,
)

/** What the user does on a section's screen. */
interface ItemEvent

data class LoadSection(val sectionId: String, val sectionName: String) : ItemEvent

/** Opens [contentId]; [packId] is the show it belongs to. */
data class OpenContent(val packId: String, val contentId: String, val fromMiniPlayer: Boolean = false) : ItemEvent

data object CloseClicked : ItemEvent

data object ScreenShown : ItemEvent

data class TrackEvent(
    val eventName: String,
    val attributes: Map<String, Any?> = emptyMap(),
    val extras: List<AnalyticsProvider> = listOf(AnalyticsProvider.ALL),
) : ItemEvent

sealed interface SectionContentSideEffect

data class NavigateToContent(val packId: String, val contentId: String, val fromMiniPlayer: Boolean) : SectionContentSideEffect

data object CloseScreen : SectionContentSideEffect

// BaseViewModel takes the analytics manager as its event tracker.
typealias EventTracker = AnalyticsManager
