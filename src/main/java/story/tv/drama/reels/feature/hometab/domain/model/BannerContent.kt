package story.tv.drama.reels.feature.hometab.domain.model

/** The home layout's banner card, under the name the home composables import it by. */
typealias BannerContent = unnamed.BannerContent
