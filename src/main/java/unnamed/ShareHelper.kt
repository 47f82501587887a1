package unnamed

import android.content.Context
import android.content.Intent

/** Shares a text (a show's link) through the system share sheet. */
class ShareHelper(private val context: Context) {
    fun share(text: String, title: String? = null) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    /** Shares [title] (the show's share text), followed by [deepLink] when there is one. */
    fun share(title: String, @Suppress("UNUSED_PARAMETER") imageUrl: String?, deepLink: String?) =
        share(listOfNotNull(title, deepLink).joinToString("\n"))
}
