package unnamed

import story.tv.drama.reels.feature.videoplayersettings.domain.DataSaverInfo

/** The video quality settings screen: the options and the one chosen. */
data class SettingsItem(
    val options: List<DataSaverInfo> = emptyList(),
    val selectedIndex: Int = 0,
)
