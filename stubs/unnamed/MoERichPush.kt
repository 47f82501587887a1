// Stand-in for MoEngage's rich-push templates module (not served): the template payload and the view binding its big-picture builder uses.
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.moengage.pushbase.internal.b
import story.tv.drama.reels.R

/** A rich push's template: its content, picture layout and the extras its clicks carry. */
class PushPayload(
    @JvmField val richContent: RichContent?,
    @JvmField val pictureData: PictureData,
    @JvmField val extras: Bundle,
)

/** [images] are image URLs; [style] the background. */
class RichContent(
    @JvmField val images: List<String>,
    @JvmField val actionButtons: List<NotificationAction>,
    @JvmField val style: RichStyle?,
)

class RichStyle(val backgroundColor: String?)

/** How the picture is laid out: "horizontal" or "vertical", cropped to fill or fitted. */
class PictureData(val orientation: String, val isCropped: Boolean)

class ConfigChecker(private val logger: Logger2) {
    companion object {
        @JvmStatic
        fun isSupported(pictureData: PictureData): Boolean = pictureData.orientation == "horizontal" || pictureData.orientation == "vertical"
    }
}

object DeviceUtils {
    /** Android 12 draws custom notification views inside the system's decoration. */
    @JvmStatic
    fun useDecoratedStyle(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    @JvmStatic
    fun isTablet(context: Context): Boolean = SdkUtils.getDeviceType(context) == DeviceType.TABLET

    /** From Android N the expanded view has room for the _layout_big variant. */
    @JvmStatic
    fun selectLayout(layout: Int, bigLayout: Int, sdkInstance: SdkInstance): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) bigLayout else layout
}

class PushDebugMessage(owner: Any?, kind: Int) : PushLogText(owner, kind)

/** Fills a template's RemoteViews: text, picture, clicks and buttons. */
class NotificationViewBinder(private val sdkInstance: SdkInstance) {

    fun bindText(builder: NotificationContext, payload: PushPayload, context: Context, views: RemoteViews) {
        views.setTextViewText(R.id.message, builder.spec.text.message)
    }

    /** The first image, in the cropped view of the layout; false when there is none or it can't be loaded. */
    fun bindBigImage(builder: NotificationContext, payload: PushPayload, context: Context, views: RemoteViews): Boolean {
        val url = payload.richContent?.images?.firstOrNull() ?: return false
        val bitmap = loadPushImage(context, url) ?: return false
        val id = when {
            DeviceUtils.useDecoratedStyle() -> if (payload.pictureData.isCropped) R.id.centerCropImage else R.id.centerInsideImage
            payload.pictureData.orientation == "vertical" -> R.id.verticalImage
            payload.pictureData.isCropped -> R.id.horizontalCenterCropImage
            else -> R.id.horizontalFitCenterImage
        }
        views.setImageViewBitmap(id, bitmap)
        return true
    }

    fun setClickAction(views: RemoteViews, id: Int, payload: PushPayload, builder: NotificationContext) {
        views.setOnClickPendingIntent(id, clickIntent(builder.notificationBuilder.mContext, builder))
    }

    /** The summary, if any, is read out for the expanded view. */
    fun bindFooter(views: RemoteViews, payload: PushPayload, campaign: PictureSpec) {
        val summary = campaign.text.summary
        if (summary.isNotBlank()) views.setContentDescription(R.id.expandedRootView, summary)
    }

    /** The template's buttons become the notification's actions, each opening the push with its action id. */
    fun addActionButtons(
        context: Context,
        builder: NotificationContext,
        payload: PushPayload,
        views: RemoteViews,
        buttons: List<NotificationAction>,
        hasRightArrow: Boolean,
    ) {
        for (button in buttons) {
            val intent = b.l(context, payload.extras).putExtra("moe_action_id", button.actionId)
            button.actionJson?.let { intent.putExtra("moe_action", it.toString()) }
            val pendingIntent = SdkUtils.getActivityPendingIntent(context, SdkUtils.generateRequestCode(), intent)
            builder.notificationBuilder.addAction(0, button.title, pendingIntent)
        }
    }

    companion object {
        @JvmStatic
        fun applyBackground(style: RichStyle?, views: RemoteViews, id: Int) {
            val color = style?.backgroundColor?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: return
            views.setInt(id, "setBackgroundColor", color)
        }

        /** Shows only the image views of the picture's orientation. */
        @JvmStatic
        fun setupImages(views: RemoteViews, pictureData: PictureData, isTablet: Boolean, extras: Bundle) {
            if (DeviceUtils.useDecoratedStyle()) return
            val vertical = pictureData.orientation == "vertical"
            views.setViewVisibility(R.id.verticalImage, if (vertical) View.VISIBLE else View.GONE)
            views.setViewVisibility(R.id.horizontalCenterCropImage, if (!vertical && pictureData.isCropped) View.VISIBLE else View.GONE)
            views.setViewVisibility(R.id.horizontalFitCenterImage, if (!vertical && !pictureData.isCropped) View.VISIBLE else View.GONE)
        }

        @JvmStatic
        fun addCollapsedClick(context: Context, views: RemoteViews, id: Int, payload: PushPayload, builder: NotificationContext) {
            views.setOnClickPendingIntent(id, clickIntent(context, builder))
        }

        private fun clickIntent(context: Context, builder: NotificationContext): PendingIntent =
            SdkUtils.getActivityPendingIntent(context, SdkUtils.generateRequestCode(), builder.clickIntent)
    }
}
