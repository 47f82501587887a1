package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a web page (the store's subscription page, an invoice) outside the app. */
class SubscriptionSource(private val context: Context) {
    fun openLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

// Koin registers the link opener as AppRouter; its factories build it from the app context.
typealias AppRouter = SubscriptionSource
typealias PaymentConfigSource = Context
