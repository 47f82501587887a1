package story.tv.drama.reels.feature.mylist.domain.model

/** Removes [showId] from the list named by [listId] (a [MyListSection.id]). */
data class MyListRemoveItemRequest(
    val showId: String,
    val listId: String,
)
