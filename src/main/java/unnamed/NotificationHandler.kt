package unnamed

import android.os.Bundle
import android.util.Log
import com.ellevan.androidapp.core.feature.notification.data.NotificationButtonData
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/**
 * The app's FCM service. A data message is read into a [NotificationData]
 * (see [createNotificationData] for the keys), tracked as received, shown and tracked as shown.
 */
class NotificationHandler : FirebaseMessagingService(), DataStoreHolder, KoinComponent {

    override val dataStoreManager: DataStoreManager by inject()

    private val pushRegistrar: PushRegistrar by inject()

    private val notificationRepository: NotificationRepository by inject()

    private val moEngagePush: PushNotificationHandler2 by inject()

    /** Serialises the handling of messages that read the signed-in user. */
    val userMutex = Mutex()

    /**
     * FCM calls this on a worker thread; the message is handled before it returns. A MoEngage push
     * goes to MoEngage's push handler.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        val extras = Bundle().apply { message.data.forEach { (key, value) -> putString(key, value) } }
        if (PushManager.getInstance().isSupportedPayload(extras)) {
            moEngagePush.handlePushPayload(applicationContext, extras)
            return
        }
        runBlocking {
            receivedMessageContinuation(message)
            sendNotificationAppeared(message, extras, message.data[KEY_SOURCE])
        }
    }

    /**
     * FCM gives a new token (first start, or the old one was revoked): it goes to the push
     * registration ([setPushToken]) and the device is subscribed to the topic every installation gets.
     */
    override fun onNewToken(token: String) {
        runBlocking {
            pushRegistrar.setPushToken()
            notificationRepository.subscribeToTopic(NotificationRepository.ALL_USERS_TOPIC).collect { outcome ->
                outcome.onFailure { Log.w(TAG, "Topic not subscribed", it) }
            }
        }
    }

    /**
     * Reads the message's data keys (title, body, image, deeplink, payload, subtitle, summary,
     * channel_id, category, silent, ongoing, timeout in ms, buttons as a JSON list of
     * [NotificationButtonData]), with the notification part's title and body as fallbacks: a
     * [NotificationData.Payload] without buttons, else one with one or two buttons. Null when there
     * is nothing to show.
     * [extras] travel with the notification to its tap and dismiss intents.
     */
    fun createNotificationData(message: RemoteMessage, extras: Bundle?): NotificationData? {
        val data = message.data
        val title = data["title"] ?: message.notification?.title
        val body = data["body"] ?: message.notification?.body
        if (title.isNullOrBlank() && body.isNullOrBlank()) return null
        val id = message.messageId ?: RandomRequestCode.generate()
        val allExtras = Bundle().apply {
            data.forEach { (key, value) -> putString(key, value) }
            extras?.let { putAll(it) }
        }
        val isSilent = data["silent"]?.toBooleanStrictOrNull()
        val timeout = data["timeout"]?.toLongOrNull()
        val buttons = data["buttons"]?.let {
            runCatching { json.decodeFromString(buttonList, it) }.getOrNull()
        }.orEmpty()
        val channelId = data["channel_id"] ?: NotificationChannels.defaultId()
        return when (buttons.size) {
            0 -> NotificationData.Payload(
                id, title, body, data["image"], data["deeplink"], channelId, data["category"],
                data["payload"], isSilent, data["ongoing"]?.toBooleanStrictOrNull(), timeout, allExtras,
            )
            1 -> NotificationData.SingleButtonData(
                id, title, body, data["image"], data["deeplink"], data["subtitle"], timeout,
                data["summary"], false, channelId, data["category"], buttons[0], isSilent, allExtras,
            )
            else -> NotificationData.TwoButtonData(
                id, title, body, data["image"], data["deeplink"], data["subtitle"], timeout,
                data["summary"], false, channelId, data["category"], buttons[0], buttons[1],
                isSilent, allExtras,
            )
        }
    }

    fun parseNotificationData(message: RemoteMessage, data: Bundle): NotificationData? =
        createNotificationData(message, data)

    suspend fun showNotification(data: NotificationData) {
        NotificationShower.show(applicationContext, data)
    }

    private companion object {
        const val KEY_SOURCE = "source"
        const val TAG = "NotificationHandler"
        val json = Json { ignoreUnknownKeys = true }
        val buttonList = ListSerializer(NotificationButtonData.serializer())
    }
}
