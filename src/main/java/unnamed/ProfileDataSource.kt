package unnamed

import story.tv.drama.reels.feature.hometab.domain.repo.HomeRepository

/** The home repository ([HomeRepository2]) as the profile repository takes it. */
interface ProfileDataSource : HomeRepository
