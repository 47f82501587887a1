package unnamed

/** A content language the user can pick; [isPreSelected] marks the one the backend suggests. */
data class LanguageItem(
    val langId: Long,
    val title: String,
    val thumbnailUrl: String,
    val isPreSelected: Boolean,
    val alphabetUrl: String,
) {
    val id: Long get() = langId

    val name: String get() = title

    val isSelected: Boolean get() = isPreSelected

    val isDefault: Boolean get() = isPreSelected

    /** What is stored as the selected language and reported as content_language. */
    val code: String get() = title
}

data class LanguageList(
    val languages: List<LanguageItem> = emptyList(),
) {
    val items: List<LanguageItem> get() = languages
}

/** The language chosen; [languages] is its id. */
data class LanguageSelectionRequest(
    val languages: Long,
)
