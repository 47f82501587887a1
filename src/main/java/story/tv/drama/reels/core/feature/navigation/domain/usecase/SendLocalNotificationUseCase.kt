package story.tv.drama.reels.core.feature.navigation.domain.usecase

import android.content.Context
import unnamed.NotificationData
import unnamed.NotificationShower

/** Shows a notification built on the device, not pushed by the server. */
interface SendLocalNotificationUseCase {
    /** Posts [data]; returns the notification's id. */
    suspend operator fun invoke(data: NotificationData): Int
}

class SendLocalNotificationUseCaseImpl(private val context: Context) : SendLocalNotificationUseCase {
    override suspend fun invoke(data: NotificationData): Int = NotificationShower.show(context, data)
}
