/*
 * Maps an integer kind to a value that is produced only when invoke is called. Most kinds give
 * fixed log texts for notification handler, parser and notifier methods. The rest build
 * serializers, an engine object, a coroutine scope or a timestamped value. Each call re-evaluates
 * its branch.
 */
package unnamed

import com.galdafen.model.OfferDetails
import com.galdafen.model.OutageResponse

import io.ktor.client.engine.okhttp.OkHttpEngine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import story.tv.drama.reels.feature.login.data.model.OtplessResponseDto

class PushLogMessages(val kind: Int) : Function0<Any?> {

    /**
     * The owner argument is discarded; only kind is kept.
     */
    constructor(owner: Any?, kind: Int) : this(kind)

    override fun invoke(): Any? {
        // Any kind outside 0 to 28, negatives included, falls to the else branch and gets the
        // actionButtonsFromJson text.
        return when (kind) {
            0 -> "PushBase_9.7.0_NotificationHandler postNotificationProcessing() : completed postNotificationProcessing()"
            1 -> "PushBase_9.7.0_NotificationHandler processServerDrivenConfig() : Processing server driven config"
            2 -> "PushBase_9.7.0_NotificationHandler removeExistingNotificationFromDrawerIfAny() : "
            3 -> "PushBase_9.7.0_NotificationHandler onNotificationClick() : SDK processing notification click"
            4 -> "PushBase_9.7.0_NotificationHandler onNotificationClick() : "
            5 -> "PushBase_9.7.0_NotificationHandler handleNotification() : Will process notification payload."
            6 -> "PushBase_9.7.0_NotificationHandler handleNotification() : Posting Notification Update as silent"
            7 -> "PushBase_9.7.0_NotificationHandler handleNotification() : "
            // Kinds 8 and 9 both return whatever NotificationSdk.unsupported() produces, or pass
            // on whatever it throws.
            8 -> NotificationSdk.unsupported()
            9 -> NotificationSdk.unsupported()
            10 -> "Core_Notifier notifyActivityStateChange() : "
            11 -> "Core_Notifier notifySDKStorageStateChanged() : "
            12 -> "Core_Notifier onLogoutStarted() : "
            13 -> "Core_Notifier onLogoutCompleted() : "
            14 -> "Core_Notifier notifySdkInitialised() : "
            15 -> "Core_Notifier notifySDKEnvironmentSwitched() : "
            16 -> "Core_Notifier notifySdkDeInitialised() : "
            17 -> "Core_Notifier notifySDKRemoteConfigSync() : "
            18 -> "FCM_8.4.0_NotifyHelper notifyNonMoEngagePush() : "
            19 -> OfferDetails.createSerializer()
            20 -> OkHttpEngine.A()
            // Returns the Int 2, boxed as Any?.
            21 -> 2
            // Every call creates a new scope on the Main dispatcher with its own Job, so
            // cancelling one such scope leaves the others running.
            22 -> CoroutineScope(Dispatchers.Main + Job())
            23 -> OtplessResponseDto.createSerializer()
            24 -> OtplessResponseDto.ErrorResponse.createSerializer()
            25 -> OutageResponse.createSerializer()
            26 -> TimestampedValue()
            27 -> "PushBase_9.7.0_Parser getText() : "
            28 -> "PushBase_9.7.0_Parser hasTemplate() : "
            else -> "PushBase_9.7.0_Parser actionButtonsFromJson() : "
        }
    }
}
