package story.tv.drama.reels.feature.videoplayersettings.domain

/** One video quality option: [type] is what DataStoreKey.RESOLUTION_TYPE stores. */
data class DataSaverInfo(
    val type: String,
    val titleText: String,
    val subTitleText: String,
)
