package unnamed

/** The backend's ids of the content languages, by lower-case name, as deep links name them. */
object LanguageIds {
    val idsByName: Map<String, Long> = mapOf(
        "hindi" to 1L,
        "english" to 2L,
        "tamil" to 3L,
    )
}
