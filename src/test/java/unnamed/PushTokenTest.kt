package unnamed

import android.content.Context
import android.os.Looper
import com.freshchat.consumer.sdk.Freshchat
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import story.tv.drama.reels.core.feature.navigation.domain.usecase.ManagePushTokenUseCase

/**
 * From the app's messaging service: FCM issues a new token; it reaches the support chat, and the
 * topic subscription runs. Firebase's own services can't start in this build (its interop libraries and
 * Play services aren't served), so FCM's token is given here and the subscription takes its failure branch.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun newTokenGoesToTheChatAndTheTopicFailureIsOnlyLogged() {
        loadKoinModules(module { single<ManagePushTokenUseCase> { FcmToken("fcm-token-1") } })
        val service = Robolectric.setupService(NotificationHandler::class.java)

        // FCM calls onNewToken on its service's worker thread.
        val delivery = thread { service.onNewToken("fcm-token-1") }
        val end = System.currentTimeMillis() + 10_000
        while (delivery.isAlive && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("fcm-token-1", Freshchat.getInstance(context).pushRegistrationToken)
        assertTrue(ShadowLog.getLogsForTag("NotificationHandler").any { it.msg == "Topic not subscribed" })
    }

    /** FCM's token as Firebase Messaging gives it. */
    private class FcmToken(private val token: String) : ManagePushTokenUseCase {
        override suspend fun getFcmToken(): String = token
    }
}
