package story.tv.drama.reels.feature.subscriptionSettings.domain.model

/** What the cancellation screen shows: a retention video, the days left and the reasons to pick from. */
data class CancelSubscriptionData(
    val videoUrl: String,
    val thumbnailUrl: String,
    val remainingDays: Int,
    val imageUrl: String,
    val reasonList: List<String>,
)
