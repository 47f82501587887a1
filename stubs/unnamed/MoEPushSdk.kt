// Stand-in for MoEngage PushBase and core helpers (not served): payload check, SDK state, executors, tracking and the listener tasks its callers use.
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object SdkStateRepository {
    fun getState(sdkInstance: SdkInstance): InstanceMeta = sdkInstance.instanceMeta
}

/** Debug checks of the push setup, on when the app is a debug build with validation on. */
object PushConfig {
    val isPermissionCheckEnabled: Boolean get() = AppState.isDebugBuild
    val isLoggingEnabled: Boolean get() = AppState.isValidationEnabled
}

object TaskExecutors {
    private val pool: Executor by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun executor(): Executor = pool

    fun getExecutor(): Executor = pool
}

typealias ExecutorProvider = TaskExecutors

/** Raises a setup error of a debug build on a worker thread, so it is not swallowed by the push path. */
class WarningTask(private val error: Throwable, val kind: Int) : Runnable {
    override fun run() = throw error
}

class PermissionWarning(message: String) : Exception(message)

class ConfigurationException(message: String) : Exception(message)

class ModuleNotFoundException(message: String) : Exception(message)

class PayloadEvaluator

/** Marks where the push path passes its rate check; it holds nothing. */
class ThrottleGuard

class SilentPushHandler(private val sdkInstance: SdkInstance) {
    fun handle(context: Context, isSilent: Boolean) {
        sdkInstance.logger().log { "SilentPushHandler handle() : silent push received, silent=$isSilent" }
    }
}

class TrackingIdCleaner(private val sdkInstance: SdkInstance) {
    fun clear(trackingId: String) {
        sdkInstance.logger().log { "TrackingIdCleaner clear() : $trackingId" }
    }
}

class RichPushHandler(private val sdkInstance: SdkInstance) {
    fun processCallback(payload: Bundle, host: androidx.fragment.app.n) {
        RichNotificationLogger.getHandler()?.processCallback(payload, host, sdkInstance)
    }
}

/** The rich-notification module; absent (null) unless one is installed. */
object RichNotificationLogger {
    @Volatile
    private var handler: RichNotificationHandler? = null

    @JvmStatic
    fun getHandler(): RichNotificationHandler? = handler

    fun onNotificationReplaced(sdkInstance: SdkInstance, context: Context, payload: Bundle) {
        handler?.onNotificationReplaced(context, payload, sdkInstance)
    }
}

interface RichNotificationHandler {
    fun isTemplateSupported(context: Context, campaign: PictureSpec, sdkInstance: SdkInstance): Boolean

    fun buildTemplate(context: Context, notificationContext: NotificationContext, sdkInstance: SdkInstance): TemplateResult?

    fun cancelAlarm(context: Context, sdkInstance: SdkInstance, payload: Bundle)

    fun onNotificationReplaced(context: Context, payload: Bundle, sdkInstance: SdkInstance)

    fun processCallback(payload: Bundle, host: androidx.fragment.app.n, sdkInstance: SdkInstance)
}

/** The events each instance has tracked, in order. */
object AnalyticsTracker2 {
    val events = java.util.concurrent.CopyOnWriteArrayList<Pair<String, EventAttributes>>()

    fun track(context: Context, sdkInstance: SdkInstance, name: String, attributes: EventAttributes) {
        events.add(name to attributes)
        sdkInstance.logger().log { "AnalyticsTracker track() : $name ${attributes.build()}" }
    }
}

object CampaignStateHelper {
    /** Adds the campaign's own attributes (the JSON object under moe_cid_attr). */
    fun addCampaignAttributes(payload: Bundle, attributes: EventAttributes, sdkInstance: SdkInstance) {
        val json = payload.getString("moe_cid_attr")?.let { runCatching { org.json.JSONObject(it) }.getOrNull() } ?: return
        json.keys().forEach { key -> attributes.addAttribute(json.get(key), key) }
    }

    fun trackNotificationReceived(context: Context, sdkInstance: SdkInstance, payload: Bundle, isBackgroundPush: Boolean) {
        val attributes = EventAttributes()
        attributes.addAttribute(payload.getString("gcm_campaign_id", ""), "gcm_campaign_id")
        addCampaignAttributes(payload, attributes, sdkInstance)
        attributes.isInteractive = false
        AnalyticsTracker2.track(context, sdkInstance, "NOTIFICATION_RECEIVED_MOE", attributes)
    }
}

/** Runs [task] on the main thread, later. */
fun SdkUtils.callOnMainThread(task: Runnable) {
    Handler(Looper.getMainLooper()).post(task)
}

/** The push path's main-thread callbacks to the listener: 29 a shown campaign arrived, 28 one that is never shown. */
class MainThreadTask(
    private val handler: PushNotificationHandler2,
    private val context: Context,
    private val campaign: PushProperties,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val listener = handler.listener
        if (kind == 28) listener.onNonNotifiableCampaignReceived(context, campaign.payload)
        else listener.onNotificationReceived(context, campaign.payload)
    }
}

/** 0 hands the push to the listener to run in the background, 1 tells it the campaign was shown. */
class ListenerDispatchTask(
    private val handler: PushNotificationHandler2,
    private val context: Context,
    private val payload: Bundle,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val listener = handler.listener
        if (kind == 0) listener.onHandleInBackground(context, payload)
        else listener.onPostNotificationReceived(context, payload)
    }
}

/** 5 keeps the campaign's payload in the instance's storage (cancelAlarms and replacements read it). */
fun BackgroundTask(handler: PushNotificationHandler2, context: Context, campaign: PushProperties, kind: Int): Job =
    Job("PUSH_STORE_CAMPAIGN", false) {
        if (campaign is PictureSpec) SdkRegistry.getForwarding(handler.sdkInstance, context).storeCampaign(campaign)
    }

/** 6 logs the delivery of a shown campaign. */
fun BackgroundTask(context: Context, handler: PushNotificationHandler2, campaign: PictureSpec, kind: Int): Job =
    Job("PUSH_DELIVERED", false) {
        handler.sdkInstance.logger().log { "PushBase delivered : ${campaign.campaignId}" }
    }
