package unnamed

import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel

/** Hands out the home parent view model the scope resolved ([HttpClientProvider] is its Koin key). */
class HomeViewModelHelper(val homeParentViewModel: HomeParentViewModel) : HttpClientProvider
