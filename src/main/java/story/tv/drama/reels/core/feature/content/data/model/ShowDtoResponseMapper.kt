package story.tv.drama.reels.core.feature.content.data.model

import unnamed.ComposeModifier2
import unnamed.GenreInfo

/** A show card from the backend as the app lists it. */
fun ShowDtoResponse.toDomain(): ComposeModifier2 = ComposeModifier2(
    id = id,
    name = title,
    imageUrl = imageUrl,
    genre = metadata?.let { GenreInfo(primary = it.genre, tags = it.tags) },
)
