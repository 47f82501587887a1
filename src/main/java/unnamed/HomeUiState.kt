package unnamed

import story.tv.drama.reels.core.domain.UserState

/** What the home screen reads of the home shell's state. */
interface HomeUiState {
    val premiumCountdown: Long
    val hasError: Boolean
    val isLoading: Boolean
    val userState: UserState
    val showExploreTab: Boolean
    val showMyListTab: Boolean
    val shouldShowInterestScreen: Boolean?
}
