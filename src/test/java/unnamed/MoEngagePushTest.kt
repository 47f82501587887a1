/*
 * Each test starts NotificationHandler with Robolectric, hands it a RemoteMessage built from a
 * MoEngage payload, and reads the shadow NotificationManager for what was posted. The first test
 * also follows the posted content intent into PushTracker and checks the activity that PushTracker
 * starts. The second test only changes the app id and the extra keys, and expects an empty tray.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.google.firebase.messaging.RemoteMessage
import com.moengage.pushbase.activities.PushTracker
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From the app's messaging service: a MoEngage push goes through PushNotificationHandler2 to the
 * tray, in the big-picture style when it names an image (a local file here), and its tap opens its link.
 */
@RunWith(RobolectricTestRunner::class)
class MoEngagePushTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every read goes to the shadow of the current NotificationManager.
     */
    private val tray get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    private fun deliver(vararg data: Pair<String, String>) {
        val service = Robolectric.setupService(NotificationHandler::class.java)
        // Base payload every push shares; the pairs in data are added with +, so a key of the same
        // name would replace the base value.
        val payload = mapOf("push_from" to "moengage", "gcm_title" to "New episode", "gcm_alert" to "Episode 5 is out") + data
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").setData(payload).build())
    }

    @Test
    fun moEngagePushIsShownWithItsPictureAndItsTapOpensTheLink() {
        val image = File(context.cacheDir, "poster.png")
        // An 8 by 8 PNG written to the cache directory, so gcm_image_url names a local file rather
        // than a network address.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        deliver(
            "gcm_campaign_id" to "c-shown",
            "moe_app_id" to "APP1",
            "gcm_image_url" to image.toURI().toString(),
            "gcm_webUrl" to "storytv://shows/s1",
        )

        // single() fails the test if no notification, or more than one, was posted.
        val posted = tray.allNotifications.single()
        assertEquals("New episode", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Episode 5 is out", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(Notification.BigPictureStyle::class.java.name, posted.extras.getString(Notification.EXTRA_TEMPLATE))

        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(PushTracker::class.java.name, tap.component?.className)
        // Creating PushTracker with the tap's intent starts the link's activity, which is read
        // next from the application's queue of started activities.
        Robolectric.buildActivity(PushTracker::class.java, tap).create()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("storytv://shows/s1", opened.dataString)
    }

    @Test
    fun testEnvironmentCampaignIsNotShownOnTheLiveApp() {
        // Same base payload, but moe_app_id carries the _DEBUG suffix and there is no image or
        // link.
        deliver("gcm_campaign_id" to "c-debug", "moe_app_id" to "APP1_DEBUG")

        assertTrue(tray.allNotifications.isEmpty())
    }
}
