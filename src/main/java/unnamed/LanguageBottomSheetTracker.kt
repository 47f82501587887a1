package unnamed

/**
 * Processes the fetch result to populate the UI state with the language list
 * and tracks the bottom sheet impression for the initial selection.
 */
class LanguageBottomSheetTracker(
    private val pendingLanguage: Long?,
    private val source: Int,
    private val viewModel: TrueCallerLoginViewModel
) {

    suspend fun invoke(result: kotlin.Result<List<LanguageItem>?>) {
        if (result.isSuccess) {
            // A successful but null list is treated as empty, so no language is preselected.
            val languages = result.getOrNull() ?: emptyList()

            // Initial local selection: an edit flow keeps its pending language if the list contains it
            val effectiveSelection =
                if ((pendingLanguage != null && source == 1) && languages.isNotEmpty()) {
                    // If the pending id is not in the list, fall back to the item already marked
                    // selected.
                    if (languages.any { it.id == pendingLanguage }) pendingLanguage
                    else languages.firstOrNull { it.isSelected }?.id
                } else {
                    languages.firstOrNull { it.isSelected }?.id
                }

            // 1. Update UI state with the list and the initial selection
            viewModel.updateState {
                copy(
                    languageList = LanguageList(languages),
                    pendingLanguageSelectionId = effectiveSelection
                )
            }

            // 2. Reset the selection progress
            viewModel.updateState {
                copy(isSelectingLanguage = false)
            }

            // 3. Tracking
            val currentState = viewModel.state.value
            val trackedLang = languages.find { it.id == effectiveSelection }

            viewModel.trackEvent(
                eventName = if (currentState.isOverlay) {
                    "content_language_overlay_bottomsheet_seen"
                } else {
                    "content_language_bottomsheet_seen"
                },
                params = hashMapOf<String, String?>(
                    "source" to "onboarding",
                    "preselected_language" to trackedLang?.name.orEmpty(),
                    "pos_id" to languages.indexOfFirst { it.id == effectiveSelection }.toString(),
                    "ddl_language" to viewModel.deepLinkParams.language.orEmpty()
                ),
                platforms = listOf(
                    AnalyticsProvider.MIXPANEL,
                    AnalyticsProvider.NEURONET
                )
            )
        }
        // A result holds either a value or an exception, so at most one of the two branches runs.
        if (result.exceptionOrNull() != null) {
            viewModel.onLanguagesFetchFailed()
        }
    }
}
