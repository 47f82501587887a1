package story.tv.drama.reels.feature.videoplayersettings.domain

import unnamed.KindPresets
import unnamed.KindState

object PlaybackResolutionPolicy {
    const val AUTO = "auto"
    const val DATA_SAVER = "data_saver"
    const val HIGH = "high"

    val options = listOf(
        DataSaverInfo(AUTO, "Auto", "Adjusts the quality to your network"),
        DataSaverInfo(DATA_SAVER, "Data Saver", "Lower quality, uses less data"),
        DataSaverInfo(HIGH, "High Quality", "Best quality, uses more data"),
    )

    /**
     * The cap for the stored [resolution] choice. The choice only counts for users in the data
     * saver experiment ([variant] other than 0); everyone else streams without a cap.
     */
    fun resolveMaxResolution(variant: Int, resolution: String): KindState = when {
        variant == 0 -> KindPresets.DEFAULT
        resolution == DATA_SAVER -> KindPresets.BASE
        resolution == HIGH -> KindPresets.DEFAULT
        else -> KindPresets.MEDIUM
    }
}
