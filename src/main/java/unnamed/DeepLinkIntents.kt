package unnamed

import android.content.Intent
import android.os.Bundle
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/** How the app was opened, as the launch source records it. */
enum class AppLaunchSourceType(val value: String) {
    NOTIFICATION("notification"),
    DEEPLINK("deeplink"),
}

/** A notification's extras as a bundle. */
fun toBundle(values: Map<String, String>): Bundle = Bundle().apply { values.forEach { (key, value) -> putString(key, value) } }

/** Where a notification's extras lead: its show, else the screen its action names, else home. */
fun parseDestination(extras: Bundle): DeepLinkAction {
    val showId = extras.getString("show_id")
    if (!showId.isNullOrBlank()) return DeepLinkAction.OpenContent(showId, extras.getString("start_offset"))
    return when (extras.getString("action")?.lowercase()) {
        "premium" -> DeepLinkAction.Subscription
        "explore" -> DeepLinkAction.Explore
        "support" -> DeepLinkAction.SupportChat
        else -> DeepLinkAction.Home
    }
}

/** Keeps the show an opening intent names, to be opened once the user is in (the deferred show). */
suspend fun DataStoreManager.processIntent(intent: Intent) {
    val showId = intent.getStringExtra("show_id")?.takeIf { it.isNotBlank() } ?: return
    setData(DataStoreKey.DEFERRED_SHOW_ID, showId)
}
