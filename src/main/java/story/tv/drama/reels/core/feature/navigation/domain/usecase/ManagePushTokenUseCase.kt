package story.tv.drama.reels.core.feature.navigation.domain.usecase

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** The device's push token, which the push registration hands to the messaging SDK. */
interface ManagePushTokenUseCase {
    /** The current FCM token, or null when Firebase could not give one. */
    suspend fun getFcmToken(): String?
}

class ManagePushTokenUseCaseImpl : ManagePushTokenUseCase {
    override suspend fun getFcmToken(): String? = suspendCancellableCoroutine { cont ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            cont.resume(if (task.isSuccessful) task.result else null)
        }
    }
}
