package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a web page (the store's subscription page, an invoice) outside the app. */
class AppRouter(private val context: Context) {
    fun openLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

// Koin registers the link opener as AppRouter; its factories build it, from the app context, as this.
typealias SubscriptionSource = AppRouter
typealias PaymentConfigSource = Context
