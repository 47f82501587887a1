/*
 * Wire shapes for the My List layout and its remove request, with converters to and from the
 * domain models. Sections arrive with an id, a type and an optional config. toMyListSection picks
 * the section kind from the type string and copies the config field by field. The remove request
 * maps one to one onto its DTO.
 */
package story.tv.drama.reels.feature.mylist.data.dto

import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.mylist.domain.model.MyListRemoveItemRequest
import story.tv.drama.reels.feature.mylist.domain.model.MyListSection
import story.tv.drama.reels.feature.mylist.domain.model.MyListSectionConfig

/**
 * A reply without a sections key decodes with sections set to null instead of failing.
 */
@Serializable
data class MyListLayoutDataDto(
    val sections: List<MyListSectionDto>? = null,
)

@Serializable
data class MyListSectionDto(
    val id: String,
    val type: String,
    val config: MyListSectionConfigDto? = null,
)

@Serializable
data class MyListSectionConfigDto(
    val text: String? = null,
    val sectionId: String? = null,
    val isSelected: Boolean? = null,
)

@Serializable
data class MyListRemoveItemRequestDto(
    val showId: String,
    val listId: String,
)

const val MY_LIST_TYPE = "my_list"
const val CONTINUE_WATCHING_TYPE = "continue_watching"

/** A section of type [MY_LIST_TYPE] is the saved list; any other is the watch history. */
fun MyListSectionDto.toMyListSection(): MyListSection {
    // A null config yields a MyListSectionConfig with all three fields null.
    val sectionConfig = MyListSectionConfig(config?.text, config?.sectionId, config?.isSelected)
    // Only the exact type "my_list" gives MyList; "continue_watching" and any other type, such as
    // "banner", become ContinueWatching.
    return if (type == MY_LIST_TYPE) {
        MyListSection.MyList(id, sectionConfig)
    } else {
        MyListSection.ContinueWatching(id, sectionConfig)
    }
}

/**
 * Copies showId and listId as they are.
 */
fun MyListRemoveItemRequest.toDto(): MyListRemoveItemRequestDto = MyListRemoveItemRequestDto(showId, listId)
