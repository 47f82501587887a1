/*
 * Maps the home layout DTOs to domain sections: each section's display fields go into one
 * SectionContentConfig, and its layoutType string picks the HomeSection subtype.
 */
package story.tv.drama.reels.feature.hometab.data.model

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.domain.model.SectionContentConfig
import unnamed.BannerContent

/** Sections of a layout type the app does not know are left out. */
fun HomeLayoutDataDto.toDomain(): List<HomeSection> = sections.orEmpty().mapNotNull { it.toDomain() }

fun HomeSectionDto.toDomain(): HomeSection? {
    // The section id is copied into sectionId as well; isSelected is not set, so it stays at its
    // null default.
    val config = SectionContentConfig(
        sectionId = id,
        text = text,
        actionText = actionText,
        autoScroll = autoScroll,
        buttonOverlay = buttonOverlay,
        showBgGradient = showBgGradient,
        sectionBgImage = sectionBgImage,
    )
    // Only banner sections carry content: a null cnt leaves bannerContent null rather than empty.
    return when (layoutType) {
        "banner" -> HomeSection.Banner(id, config, cnt?.map { BannerContent(it.id, it.imageUrl, it.redirect?.screen) })
        "featured" -> HomeSection.Featured(id, config)
        "top_shows" -> HomeSection.TopShows(id, config)
        "continue_watching" -> HomeSection.ContinueWatching(id, config)
        "generic" -> HomeSection.Generic(id, config)
        "generic_v2" -> HomeSection.GenericV2(id, config)
        "generic_v3" -> HomeSection.GenericV3(id, config)
        "vertical_grid_top_shows" -> HomeSection.VerticalGridTopShows(id, config)
        "vertical_3_grid_card" -> HomeSection.Vertical3GridCard(id, config)
        "vertical_3_grid_card_x2" -> HomeSection.Vertical3GridCardx2(id, config)
        "all_drama" -> HomeSection.AllDrama(id, config)
        "all_drama_mixed" -> HomeSection.AllDramaMixed(id, config)
        else -> null
    }
}
