/*
 * setUp starts Koin with a DataStoreManager that holds user id 42, and registers a listener that
 * collects TrackTo analytics events; tearDown undoes both in reverse order. Each test feeds a
 * RemoteMessage to a Robolectric-started NotificationHandler, then checks the shadow
 * NotificationManager and the collected events. The dismissal test also sends the dismiss
 * broadcast and polls for the event it produces.
 */
package unnamed

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.ellevan.androidapp.core.feature.notification.NotificationDismissBroadcastReceiver
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import story.tv.drama.reels.core.feature.datastore.data.DataStoreManagerImpl
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/**
 * A plain Application is used, so the app's own Application class is not created and setUp starts
 * Koin itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationHandlerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A thread-safe list, since the dismissal's event is awaited by polling from the test thread.
     */
    private val events = CopyOnWriteArrayList<AnalyticsEvent.TrackTo>()
    /**
     * Keeps only TrackTo events; any other kind is dropped.
     */
    private val destination: (AnalyticsEvent) -> Unit = { if (it is AnalyticsEvent.TrackTo) events += it }
    private val notificationManager get() = context.getSystemService(NotificationManager::class.java)

    @Before
    fun setUp() {
        val store = DataStoreManagerImpl.create(context)
        startKoin { modules(module { single<DataStoreManager> { store } }) }
        // Stored as 42L; the events carry it as the string 42.
        runBlocking { store.setData(DataStoreKey.USER_ID, 42L) }
        Destinations.register(destination)
    }

    @After
    fun tearDown() {
        Destinations.unregister(destination)
        stopKoin()
    }

    private fun receive(data: Map<String, String>) {
        val service = Robolectric.setupService(NotificationHandler::class.java)
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").setMessageId("m-1").setData(data).build())
    }

    @Test
    fun dataMessageIsShownAndTracked() {
        receive(
            mapOf(
                "title" to "New episode",
                "body" to "Episode 5 is out",
                "category" to "new_episode",
                "buttons" to """[{"tit":"Watch now","re":"shows/7"}]""",
            )
        )

        val posted = shadowOf(notificationManager).allNotifications.single()
        val extras = posted.extras
        assertEquals("New episode", extras.getCharSequence("android.title").toString())
        assertEquals("Episode 5 is out", extras.getCharSequence("android.text").toString())
        assertEquals("Watch now", posted.actions.single().title.toString())
        val names = events.map { it.eventName }
        // Exactly two events, with received before appeared.
        assertEquals(listOf("notification_received", "notification_appeared"), names)
        assertEquals("42", events.first().properties["user_id"])
        assertEquals("new_episode", events.last().properties["app_sub_source"])
    }

    @Test
    fun messageWithoutTextShowsNothing() {
        // No title or body: nothing is posted, and not even the received event is tracked.
        receive(mapOf("category" to "sync"))

        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
        assertTrue(events.isEmpty())
    }

    @Test
    fun dismissalCancelsAndIsTracked() {
        receive(
            mapOf(
                "title" to "Offer", "body" to "50% off", "gcm_campaign_id" to "camp-9",
                "deeplink" to "storytv://premium", "payload" to "premium",
            )
        )
        val shown = shadowOf(notificationManager).activeNotifications.single()
        assertEquals("Offer", shown.notification.extras.getCharSequence("android.title").toString())
        // A tap opens the main activity with the link and payload that DeepLinkHandler2 reads.
        val tap = shadowOf(shown.notification.contentIntent).savedIntent
        assertEquals("com.ellevan.androidapp.MainActivity", tap.component?.className)
        assertEquals("storytv://premium", tap.dataString)
        assertEquals("premium", tap.getStringExtra("payload"))
        val id = shown.id
        // Cleared so that only events from the dismissal are counted below.
        events.clear()

        // What the dismiss button sends; the delete intent differs only in carrying no notif_id.
        val intent = Intent(context, NotificationDismissBroadcastReceiver::class.java)
            .setAction("DISMISS_NOTIFICATION")
            .putExtra("notif_id", id)
            .putExtra("gcm_campaign_id", "camp-9")
        context.sendBroadcast(intent)
        // Runs the main looper so the receiver gets the broadcast.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Then polls every 20 ms for up to 5 s for the dismissal event; if none arrives, single()
        // below fails.
        val deadline = System.currentTimeMillis() + 5_000
        while (events.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)

        assertNull(shadowOf(notificationManager).getNotification(id))
        val dismiss = events.single()
        assertEquals("notification_dismiss", dismiss.eventName)
        // The campaign id sent with the dismissal is tracked as app_sub_source_v2.
        assertEquals("camp-9", dismiss.properties["app_sub_source_v2"])
        assertEquals("42", dismiss.properties["user_id"])
    }
}
