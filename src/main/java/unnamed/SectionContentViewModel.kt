/*
 * Turns item events from a section content screen into state updates, toasts, tracking calls and
 * navigation side effects, on top of BaseViewModel with a default SectionContentState. onIntent is
 * the single entry point. LoadSection stores the id and name only when the id is non-blank;
 * otherwise it ends loading and shows an error toast. OpenContent posts navigation only while
 * connected and falls back to a no-internet toast.
 */
package unnamed

import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.presentation.BaseViewModel

class SectionContentViewModel(
    private val getSectionContent: GetSectionContentUseCase,
    private val networkMonitor: PlayerEvents,
    eventTracker: EventTracker,
    private val analytics: CoroutineHost,
    userPreferences: UserPreferences
) : BaseViewModel<SectionContentState, SectionContentSideEffect>(
    eventTracker = eventTracker
) {

    override fun setDefaultState(): SectionContentState = SectionContentState()

    fun onIntent(event: ItemEvent) {
        when (event) {
            is LoadSection -> {
                // Destructuring takes the first two components in declaration order, so the first
                // is treated as the id and the second as the name.
                val (sectionId, sectionName) = event
                if (sectionId.isNotBlank()) {
                    updateState {
                        it.copy(
                            sectionId = sectionId,
                            sectionName = sectionName
                        )
                    }
                } else {
                    updateState {
                        it.copy(isLoading = false)
                    }
                    showToast("Something went wrong")
                }
            }

            is OpenContent -> {
                // Analytics is recorded before the connectivity check, so it fires even when the
                // device is offline.
                analytics.record()
                if (networkMonitor.isConnected()) {
                    postSideEffect(
                        NavigateToContent(
                            packId = event.packId,
                            contentId = event.contentId,
                            fromMiniPlayer = event.fromMiniPlayer
                        )
                    )
                } else {
                    showNoInternetToast()
                }
            }

            is CloseClicked -> {
                postSideEffect(CloseScreen)
            }

            is ScreenShown -> {

            }

            is TrackEvent -> {
                trackEvent(event.eventName, event.attributes, event.extras)
            }

        }
    }
}
