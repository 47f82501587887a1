/*
 * Submits the chosen language id and handles each result that the use case's flow emits.
 * collectLatest drops the handling of an earlier result as soon as a newer one arrives. The
 * selected item is looked up in the current list first, and isSelectingLanguage is set before
 * submitting. Without the overlay, success stores the locale, tracks, flags the screen container
 * and navigates. Failure or any other result clears the container's selection flag. With the
 * overlay, success and error each update the state with a message. Other results change nothing.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

/**
 * Submits the selected language preference and handles the latest submission result.
 */
class SubmitLanguageSelection(
    private val viewModel: TrueCallerLoginViewModel,
    private val languageId: Long,
    private val fromOverlay: Boolean
) {

    suspend operator fun invoke() {
        val current = viewModel.state.value
        // The lookup happens before submission. If the id is missing from the list, selectedLang
        // is null: no locale is stored and the login is tracked with an empty name.
        val selectedLang = current.languageList.items.find { it.id == languageId }

        viewModel.updateState {
            copy(isSelectingLanguage = true)
        }

        viewModel.submitLanguageSelectionUseCase.submitLanguageSelection(LanguageId(languageId)).collectLatest { result ->
            val isOverlaySource = fromOverlay
            // This local copy always equals fromOverlay and only chooses between the two branches
            // below.
            if (!isOverlaySource) {
                when (result) {
                    is Result.Success -> {
                            val locale = selectedLang?.code

                            if (!locale.isNullOrEmpty()) {
                                if(!fromOverlay) {
                                    viewModel.updateState { copy(currentLanguageCode = locale) }//set language code
                                }
                                // checkScreenName receives the code read back from state after the
                                // update above.
                                viewModel.checkScreenName(viewModel.state.value.currentLanguageCode)
                            }

                            // The event is tracked only after the locale change, and before the
                            // login event.
                            languageSelectionEventTracker(viewModel.state.value.isOverlay, fromOverlay,viewModel,selectedLang)

                            viewModel.trackLogin(Login(true, selectedLang?.name ?: ""))

                            if (fromOverlay) {
                                viewModel.updateState {
                                    copy(shouldDismissOverlay = true)
                                }
                            } else {
                                viewModel.languageScreenContainer.updateState {
                                    copy(isLanguageSelectionSuccess = true)
                                }

                            }
                            // previousScreen carries fromOverlay as text, so it is "false" in this
                            // branch.
                            viewModel.setEvent(
                                LanguagePreferenceEvent.NavigateToNext(
                                    previousScreen = fromOverlay.toString()
                                )
                            )
                    }

                    is Result.Error -> {
                        viewModel.languageScreenContainer.updateState {
                            copy(isSelectingLanguage = false)
                        }
                    }

                    else -> {
                        viewModel.languageScreenContainer.updateState {
                            copy(isSelectingLanguage = false)
                        }
                    }
                }
            } else {
                // In the overlay path, both success and error clear isSubmittingOverlay and
                // isSelectingLanguage. Other result types leave the state unchanged.
                when (result) {
                    is Result.Success -> {
                        // On overlay success the event is tracked before the state update that
                        // clears the submitting flags and asks for dismissal.
                        languageSelectionEventTracker(viewModel.state.value.isOverlay, fromOverlay,viewModel,selectedLang)
                        viewModel.updateState {
                            copy(
                                isSubmittingOverlay = false,
                                isSelectingLanguage = false,
                                successMessage = viewModel.getString(StringsRes.Strings.overlay_language_updated_for_new_shows),
                                shouldDismissOverlay = true
                            )
                        }
                    }

                    is Result.Error -> {
                        viewModel.updateState {
                            copy(
                                isSubmittingOverlay = false,
                                isSelectingLanguage = false,
                                errorMessage = viewModel.getString(StringsRes.Strings.overlay_language_update_failed)
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
