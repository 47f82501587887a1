package unnamed

/** A show as a card shows it. */
data class ComposeModifier2(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val imageUrl: String = "",
    @JvmField val genre: GenreInfo? = null,
)

data class GenreInfo(
    @JvmField val primary: String? = null,
    @JvmField val tags: List<String>? = null,
)
