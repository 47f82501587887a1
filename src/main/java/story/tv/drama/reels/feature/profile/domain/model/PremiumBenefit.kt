package story.tv.drama.reels.feature.profile.domain.model

import org.jetbrains.compose.resources.DrawableResource

/** One benefit of the premium plan: its icon and a label ("\n" splits it over two lines). */
data class PremiumBenefit(
    val icon: DrawableResource,
    val title: String,
)
