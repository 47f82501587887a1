package story.tv.drama.reels.core.feature.freshdesk.data.repository

/** FreshDeskRepositoryImpl names the support-chat identity so. */
typealias FreshDeskResponseData = unnamed.FreshDeskDetails
