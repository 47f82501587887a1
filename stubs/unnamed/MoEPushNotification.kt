// Stand-in for MoEngage PushBase's notification builders (not served): the campaign's text, big-text and big-picture styles and large icon.
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import androidx.core.app.NotificationCompat
import java.net.HttpURLConnection
import java.net.URL
import story.tv.drama.reels.R

class NotificationContext2(val context: Context, val sdkInstance: SdkInstance, val campaign: PictureSpec) {

    val textContent: NotificationText get() = campaign.text

    fun setTextStyle(builder: NotificationCompat.Builder) {
        val text = textContent
        val style = NotificationCompat.BigTextStyle().setBigContentTitle(text.title).bigText(text.message)
        if (text.summary.isNotBlank()) style.setSummaryText(text.summary)
        builder.setStyle(style)
    }

    /** The campaign's image as a big picture; an image that can't be loaded shows the app's placeholder. */
    fun setImageStyle(builder: NotificationCompat.Builder) {
        val imageUrl = campaign.imageUrl
        val picture = if (imageUrl.isNullOrBlank()) null else loadPushImage(context, imageUrl) ?: placeholder(context)
        val style = NotificationCompat.BigPictureStyle()
            .setBigContentTitle(textContent.title)
            .setSummaryText(textContent.message)
        picture?.let { style.bigPicture(it) }
        builder.setStyle(style)
    }

    fun setLargeIcon(builder: NotificationCompat.Builder) {
        val url = campaign.largeIconUrl
        if (url.isNullOrBlank()) return
        loadPushImage(context, url)?.let { builder.setLargeIcon(it) }
    }

    private companion object {
        fun placeholder(context: Context): Bitmap? {
            val drawable = context.getDrawable(R.drawable.notif_logo_360_167) ?: return null
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888,
            )
            drawable.setBounds(0, 0, bitmap.width, bitmap.height)
            drawable.draw(Canvas(bitmap))
            return bitmap
        }
    }
}

private const val TIMEOUT_MS = 10_000

/** A push image: file: and content: images are read locally; http(s) ones are downloaded. */
fun loadPushImage(context: Context, url: String): Bitmap? = runCatching {
    val uri = Uri.parse(url)
    when (uri.scheme) {
        "http", "https" -> (URL(url).openConnection() as HttpURLConnection).run {
            connectTimeout = TIMEOUT_MS
            readTimeout = TIMEOUT_MS
            try {
                inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                disconnect()
            }
        }
        else -> context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }
}.getOrNull()

/** What a rich template is built from: the campaign, the builder and the click intent. */
class NotificationContext(
    @JvmField val spec: PictureSpec,
    @JvmField val notificationBuilder: NotificationCompat.Builder,
    @JvmField val clickIntent: Intent,
)
