/*
 * Handles the outcome of an onboarding content-language choice. On success with a non-null
 * language, it logs an interaction event, stores the language name, updates the shared analytics
 * properties and shows a toast. It then resolves the user's next route. The event fields come from
 * the view model's current content-language state and the navigator's ddlLanguage.
 */
package unnamed

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey

suspend fun contentLanguageSelectionCoroutine(
    viewModel: TrueCallerLoginViewModel,
    language: LanguageItem?,
    languageId: Long,
    isDismiss: Boolean,
    result: Result<Unit>
) {
    // A failed preceding step skips the language update but still resolves the route
    if (result.isFailure) {
        viewModel.resolveUserStateRoute()
        return
    }
    val languages = viewModel.state.value.contentLanguage.languages
    val preselectedId = viewModel.state.value.contentLanguage.preselectedLanguageId
    // This is empty when no language matches the preselected id, and both indexOfFirst calls below
    // then return -1, which is sent as "-1".
    val preselectedLanguage = languages.find { it.id == preselectedId }?.name.orEmpty()
    val preselectedIndex = languages.indexOfFirst { it.id == preselectedId }
    // Dismiss events report the preselected position, while real choices report this index; for
    // example, languageId at index 2 sends "2".
    val selectedIndex = languages.indexOfFirst { it.id == languageId }
    val ddlLanguage = viewModel.navigator.ddlLanguage.orEmpty()
    // A null language skips tracking, storing and the toast, even when isDismiss is true.
    language?.let {
        if (isDismiss) {
            viewModel.trackEvent(
                "content_language_bottomsheet_interaction",
                mapOf(
                    "source" to "onboarding",
                    "option_id" to "dismiss",
                    "preselected_language" to preselectedLanguage,
                    "pos_id" to preselectedIndex.toString(),
                    "ddl_language" to ddlLanguage
                )
            )
        } else
            viewModel.trackEvent(
                "content_language_bottomsheet_interaction",
                mapOf(
                    "source" to "onboarding",
                    "option_id" to it.name,
                    "preselected_language" to preselectedLanguage,
                    "pos_id" to selectedIndex.toString(),
                    "ddl_language" to ddlLanguage
                )
            )

        // The name is saved even on dismiss, so dismissing still keeps the passed-in language.
        viewModel.dataStoreManager.setData(DataStoreKey.SELECTED_LANGUAGE, it.name)
        val properties = mapOf(
            "content_language" to it.name
        )
        viewModel.updateCommonProperties(properties)
        viewModel.showToast(
            "Showing ${it.name} Dramas",
            ToastColors.background,
            ToastColors.content,
            ToastVariant.Default
        )
    }


    // This is reached whether or not language is null, so every path resolves the route exactly
    // once.
    viewModel.resolveUserStateRoute()

}
