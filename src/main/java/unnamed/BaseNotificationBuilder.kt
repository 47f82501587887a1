/*
 * Builds the common part of app notifications and loads their images. buildNotification maps a
 * NotificationData onto an unbuilt NotificationCompat.Builder and adds a delete intent from the
 * injected PendingIntentFactory. loadNotificationImage fetches a bitmap through ImageLoaders with
 * URL-keyed caching and hands it to a callback. When that fails, it falls back to a drawable
 * resource converted by drawableToBitmap.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable

import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat

import coil3.request.CachePolicy
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import story.tv.drama.reels.R

abstract class BaseNotificationBuilder(
    val context: Context,
    val intentHelper: PendingIntentFactory
) {

    /**
     * Returns the builder unbuilt so more settings can still be added. Icon, badge, high priority,
     * count 1, alert-once and auto-cancel are fixed for every notification. Text, channel,
     * silence, timeout and ongoing come from mf, and a null isSilent means not silent.
     */
    fun buildNotification(
        mf: NotificationData
    ): NotificationCompat.Builder {

        val title = mf.title.orEmpty()
            .checkFormatString()

        val message = mf.body.orEmpty()
            .checkFormatString()

        // The empty id used here is only provisional: setChannelId below replaces it with the
        // default channel id whenever channelId is null.
        val channel = mf.channelId.orEmpty()

        val builder =
            NotificationCompat.Builder(context, channel)
                .setBadgeIconType(
                    NotificationCompat.BADGE_ICON_SMALL
                )
                .setSmallIcon(
                    R.drawable.notif_small_icon
                )
                .setChannelId(
                    mf.channelId
                        ?: NotificationChannels.defaultId()
                )
                .setPriority(
                    NotificationCompat.PRIORITY_HIGH
                )
                .setSilent(mf.isSilent ?: false)
                .setContentTitle(title)
                .setContentText(message)
                .setNumber(1)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)

        // The timestamp, through toLong, is the delay in milliseconds after which the system
        // cancels the notification, so 60000 removes it after one minute; without it no timeout is
        // set.
        mf.timestamp?.let {
            builder.setTimeoutAfter(
                it.toLong()
            )
        }

        // Ongoing is set only when the payload gives it; otherwise the builder's default stays.
        (mf as? NotificationData.Payload)?.ongoing?.let {
            builder.setOngoing(it)
        }

        builder.setStyle(
            CustomStyle()
        )

        // Gets the raw channelId, which may be null, not the default used by setChannelId; the
        // intent fires when the user clears the notification.
        val deleteIntent =
            intentHelper.createDeleteIntent(
                context,
                mf.channelId,
                mf.category,
                mf.extras
            )

        builder.setDeleteIntent(
            deleteIntent
        )

        return builder
    }
    /**
     * The listener gets a bitmap and whether it came from the URL. A null or empty URL gives
     * (null, false) at once, a successful load gives (bitmap, true) on the main thread, and a
     * failure gives (placeholder bitmap, false) on the calling dispatcher.
     */
    suspend fun loadNotificationImage(
        url: String?,
        placeholder: Int,
        listener: (Bitmap?, Boolean) -> Unit
    ) {

        if (url.isNullOrEmpty()) {

            listener(
                null,
                false
            )

            return
        }

        // The URL keys both enabled caches, so a repeated URL can be answered from memory or disk.
        val requestBuilder =
            ImageRequest.Builder(
                context
            )
                .data(
                    url
                )
                .memoryCacheKey(
                    url
                )
                .diskCacheKey(
                    url
                )
                .diskCachePolicy(
                    CachePolicy.ENABLED
                )
                .memoryCachePolicy(
                    CachePolicy.ENABLED
                )

        requestBuilder.extras[coil3.request.c.f] = false

        val request =
            requestBuilder
                .build()

        try {

            val imageLoader =
                ImageLoaders.get(
                    context
                )

            when (val result =
                imageLoader.execute(
                    request
                )) {

                is SuccessResult -> {

                    withContext(
                        Dispatchers.Main
                    ) {

                        listener(
                            result.image.toBitmap(),
                            true
                        )
                    }
                }

                is ErrorResult -> {

                    result.throwable
                        .printStackTrace()

                    listener(
                        context.drawableToBitmap(
                            placeholder
                        ),
                        false
                    )
                }

            }

        } catch (e: Exception) {

            // Reached for exceptions from the loader, the request, the bitmap conversion or the
            // success listener itself, so a listener that throws there is called a second time
            // with the placeholder.
            e.printStackTrace()

            listener(
                context.drawableToBitmap(
                    placeholder
                ),
                false
            )
        }
    }

    /** The factory of the intents the notifications carry. */
    val intentFactory: PendingIntentFactory
        get() = intentHelper

    fun checkFormatString(text: String): String = text.checkFormatString()

    /** [loadNotificationImage] for listeners that only take the bitmap. */
    suspend fun loadNotificationImage(url: String?, placeholder: Int, listener: (Bitmap?) -> Unit) =
        loadNotificationImage(url, placeholder) { bitmap, _ -> listener(bitmap) }

    companion object {

        /**
         * A BitmapDrawable holding a bitmap is returned as that bitmap. Other drawables are drawn
         * into a new ARGB_8888 bitmap of their intrinsic size, with 1 for any non-positive side,
         * so one reporting -1 by 24 gives a 1 by 24 bitmap.
         */
        fun Context.drawableToBitmap(
            @DrawableRes drawable: Int
        ): Bitmap? {

            return getDrawable(
                drawable
            )?.let { drawable ->

                if (
                    drawable is BitmapDrawable
                    && drawable.bitmap != null
                ) {

                    drawable.bitmap

                } else {

                    Bitmap.createBitmap(
                        if (
                            drawable.intrinsicWidth > 0
                        ) {
                            drawable.intrinsicWidth
                        } else {
                            1
                        },

                        if (
                            drawable.intrinsicHeight > 0
                        ) {
                            drawable.intrinsicHeight
                        } else {
                            1
                        },

                        Bitmap.Config.ARGB_8888
                    ).also { bitmap ->

                        val canvas =
                            Canvas(
                                bitmap
                            )

                        // A drawable paints only within its bounds, so they must cover the canvas
                        // before draw.
                        drawable.setBounds(
                            0,
                            0,
                            canvas.width,
                            canvas.height
                        )

                        drawable.draw(
                            canvas
                        )
                    }
                }

            } ?: run {

                // A missing drawable is reported and yields null, which the image loader then
                // passes on to its listener.
                ErrorUtils.report(
                    "Drawable not found"
                )

                null
            }
        }

        fun String.checkFormatString(): String {

            if (
                contains(
                    "%s"
                )
                || contains(
                    "%S"
                )
            ) {
                return this
            }

            return this
        }
    }
}
