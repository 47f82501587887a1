package unnamed

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging

/** Gives the device's push (FCM) registration token. */
class ClientProvider {
    /** A failed task when Firebase was never initialised (no Firebase app in this process). */
    fun getClient(): Task<String> =
        try {
            FirebaseMessaging.getInstance().token
        } catch (e: IllegalStateException) {
            Tasks.forException(e)
        }
}
