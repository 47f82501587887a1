package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection

/** The home tab: categories, the layout's sections and what each has loaded, and the overlays. */
data class UIState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val categories: List<HomeTabCategory> = emptyList(),
    val selectedCategory: HomeTabCategory? = null,
    val sections: List<HomeSection> = emptyList(),
    val isLayoutLoaded: Boolean = false,
    val sectionStates: Map<String, SectionState> = emptyMap(),
    val loadingSectionIds: Set<String> = emptySet(),
    val allDramaPagingFlow: Flow<PagingData<ContentItem>>? = null,
    val allDramaMixedPagingFlow: Flow<PagingData<ContentItem>>? = null,
    val categoryPagingFlow: Flow<PagingData<ContentItem>>? = null,
    val refreshCounter: Int = 0,
    val showBackToTop: Boolean = false,
    val shouldScrollToTop: Boolean = false,
    val continueWatchingShow: ComposeModifier2? = null,
    val shouldFetchContinueWatching: Boolean = true,
    val suggestedPopupShow: SuggestedPopUpShow? = null,
    val featuredPriorityShow: ComposeModifier2? = null,
    val isSearchV2: Int = 0,
    val reduceResolutionVariant: Int = 0,
    val zoomedCardAutoplayVariant: Int = 0,
    val shouldLaunchUpdateSheet: Boolean = false,
    val isUpdateProgressDialogVisible: Boolean = false,
    val flexibleUpdateState: FlexibleUpdateState = FlexibleUpdateState.Idle,
    val shouldShowNotifPermissionsBanner: Boolean = false,
    val isNotifPermissionDenied: Boolean = false,
    val isToggleBarVisible: Boolean = true,
    val isSecondaryBarVisible: Boolean = false,
    val bookmark: BookmarkState = BookmarkState.Idle,
    val isFullScreenVideoActive: Boolean = false,
    /** A show played full screen from the featured section, kept in its list while it plays. */
    val selectedVideo: ComposeModifier2? = null,
    val sectionStyle: SectionStyle = SectionStyle(),
    /** The featured section's cards per row. */
    val columns: Int = 2,
)

/** What one section has loaded; an error leaves it empty so it is fetched again. */
data class SectionState(
    val sectionId: String,
    val content: List<ContentItem> = emptyList(),
    val hasError: Boolean = false,
    /** The shows among [content], in the form the featured section reorders. */
    val sections: List<ComposeModifier2> = content.filterIsInstance<ComposeModifier2>(),
)

sealed class Action {
    data object JoinInit : Action()
    data object RefreshAction : Action()
    data class FreeTrialAction(val source: String) : Action()
    data class FreeTrialAction2(val source: String) : Action()
    data class ContentClickAction(val sectionName: String, val contentId: String, val sectionId: String) : Action()
    data class FeaturedAction(val sectionName: String, val contentId: String, val sectionId: String) : Action()
    data class SeeAllAction(val sectionId: String?, val title: String) : Action()
    data class BannerAction(val contentId: String) : Action()
    data class LoadSectionAction(val sectionId: String) : Action()
    data object ClearStateAction : Action()
    data class OnSearchClick(val source: String) : Action()
    data object ClearFlexibleUpdateAction : Action()
    data object ResetFlowAction : Action()
    data object StartFlexibleUpdateAction : Action()
    data object DismissUpdateAction : Action()
    data object CompleteUpdateAction : Action()
    data class TrackEventAction(
        val eventName: String,
        val properties: Map<String, Any?> = emptyMap(),
        val platforms: List<AnalyticsProvider> = listOf(AnalyticsProvider.ALL),
    ) : Action()
    data object ShowNotifPermissionsBannerAction : Action()
    data object NotifAction : Action()
    /** Hides the notification-permission banner. */
    data object DefaultSentinel : Action()
    data class ScrollAction(val firstVisibleItemIndex: Int) : Action()
    data object BackToTopAction : Action()
    data object DismissErrorAction : Action()
    data class ThresholdAction(val firstVisibleItemIndex: Int) : Action()
    data object ResetAction : Action()
    data object ContinueWatchingAction : Action()
    data object DismissContinueWatchingStrip : Action()
    data class FeaturedPriorityAction(val showId: String, val contentList: List<ContentItem>) : Action()
    data class CategoryAction(val category: HomeTabCategory, val source: String) : Action()
    data object ShareAction : Action()
}

sealed class UIEvent {
    data class ContentClick(val sectionName: String, val contentId: String, val sectionId: String) : UIEvent()
    data class SeeAllClick(val title: String, val sectionId: String) : UIEvent()
    data class GoToSearch(val source: String) : UIEvent()
    data class FreeTrial(val source: String) : UIEvent()
    data object BackToTop : UIEvent()
    data object ShareClick : UIEvent()
}

/** The state of a flexible in-app update, as the Play update flow reports it. */
sealed class FlexibleUpdateState {
    data object Idle : FlexibleUpdateState()
    /** An update may be offered; its eligibility is checked once. */
    data class UpdateCheck(val isEligibilityChecked: Boolean = false) : FlexibleUpdateState()
    data class Downloading(val bytesDownloaded: Long, val totalBytes: Long) : FlexibleUpdateState()
    data object Downloaded : FlexibleUpdateState()
    data object Installed : FlexibleUpdateState()
    data object NotAvailable : FlexibleUpdateState()
    data object Cancelled : FlexibleUpdateState()
    data class Failed(val errorCode: Int) : FlexibleUpdateState()
    data object Unknown : FlexibleUpdateState()
}

/** Image sizes for the home cards. */
sealed interface HomeResolution

/** The smaller sizes of the reduce-resolution experiment. */
enum class ReducedHomeResolution : HomeResolution { MEDIUM, LOW }

/** Toast colours, as ARGB. */
object ToastColors {
    const val background = 0xFF2B2B2BL
    const val content = 0xFFFFFFFFL
    const val SUCCESS_BACKGROUND = 0xFF1E7B3AL
    const val SUCCESS_TEXT = 0xFFFFFFFFL
}

/**
 * Shared by the home tab's sections: whether zoomed cards autoplay, and which item indices of each
 * section are on screen (tracked only while [isEnabled]).
 */
class HomeTabDependencies {
    var isZoomedCardAutoplayEnabled: Boolean = false
    val isEnabled: Boolean get() = isZoomedCardAutoplayEnabled
    val indicesByKey: MutableMap<String, Set<Int>> = HashMap()
}

typealias HomeItemIdentifier = HomeTabDependencies

// The home tab pages its mixed sections with the section content source.
typealias MixedSectionPagingSource = SectionContentPagingSource
