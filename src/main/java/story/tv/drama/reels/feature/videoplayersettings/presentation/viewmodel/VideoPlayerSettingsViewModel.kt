/*
 * Backs the video quality setting. The state starts with the policy's three options, then the
 * stored RESOLUTION_TYPE is read to mark the selected one. A user pick updates the selection,
 * saves the option's type and logs an analytics event.
 */
package story.tv.drama.reels.feature.videoplayersettings.presentation.viewmodel

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.videoplayersettings.domain.PlaybackResolutionPolicy
import unnamed.AnalyticsManager
import unnamed.SettingsItem

sealed interface VideoPlayerSettingsSideEffect {
    data object NavigateBack : VideoPlayerSettingsSideEffect
}

/** The video quality choice: shows the stored one and stores what the user picks. */
class VideoPlayerSettingsViewModel(
    analyticsManager: AnalyticsManager,
    private val dataStoreManager: DataStoreManager,
) : BaseViewModel<SettingsItem, VideoPlayerSettingsSideEffect>(analyticsManager) {

    override fun setDefaultState() = SettingsItem(options = PlaybackResolutionPolicy.options)

    init {
        suspendCall {
            val stored = dataStoreManager.getData(DataStoreKey.RESOLUTION_TYPE)
            // A missing or unknown stored type makes indexOfFirst return -1, which is raised to 0,
            // so the first option (Auto) shows as selected.
            val index = PlaybackResolutionPolicy.options.indexOfFirst { it.type == stored }.coerceAtLeast(0)
            updateState { withSelectedOption(index, this) }
        }
    }

    fun onOptionSelected(index: Int) {
        // Out-of-range indexes are ignored, and picking the current option again neither writes
        // nor tracks anything.
        val option = state.value.options.getOrNull(index) ?: return
        if (index == state.value.selectedIndex) return
        updateState { withSelectedOption(index, this) }
        // The selection changes at once, while the write to the data store runs in the background.
        suspendCall { dataStoreManager.setData(DataStoreKey.RESOLUTION_TYPE, option.type) }
        trackEvent("video_quality_changed", mapOf("quality" to option.type))
    }

    fun onBack() = postSideEffect(VideoPlayerSettingsSideEffect.NavigateBack)

    companion object {
        @JvmStatic
        fun withSelectedOption(index: Int, item: SettingsItem): SettingsItem = item.copy(selectedIndex = index)
    }
}
