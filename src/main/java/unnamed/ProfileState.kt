package unnamed

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.profile.domain.model.Subscription
import story.tv.drama.reels.feature.profile.domain.model.UserProfile

/**
 * Immutable profile screen state. The defaults describe the state before anything loads.
 * isSubscriptionActive stays null until the status is known, which keeps it distinct from false.
 */
data class ProfileState(
    val isLoading: Boolean = false,
    val userProfile: UserProfile? = null,
    val subscription: Subscription? = null,
    val error: String? = null,
    val isRefreshing: Boolean = false,
    val versionCode: String= "",
    val profileHomeSection: HomeSection?= null,
    val profileSectionContent: SectionState?= null,
    val isSubscriptionActive: Boolean? = null,
    val isPlanCardButtonLoading: Boolean = false,
    val isLanguageLoading: Boolean = false, // Loading state for languages
    val languageList: List<LanguageItem> = emptyList(), // Language options
    val selectedLanguage: LanguageItem? = null, // Currently selected language
    val showRestorePurchaseLoader: Boolean = false, // Shows the restore purchase loader
    val showVideoPlayerSettings: Boolean = false, // Shows the video player settings
    val showMyList: Boolean = false // Shows My List
)
