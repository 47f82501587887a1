/*
 * Follows Profile → Contact Us from startApp, with user 1's session and user ID stored, and
 * returns whatever activity that tap starts. contactUs waits until the NetworkClient from Koin
 * holds the fetched experiments. It can then overwrite them with replaceAll, and only after that
 * opens Profile, so the tab reads the chosen variants. The chat test checks that the restore ID
 * sent in the intent reaches account 1 on the fixture's server, polling for up to 10 s. The mail
 * test checks only for a SENDTO with a mailto link.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import backend.accounts
import com.freshchat.consumer.sdk.Freshchat
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.core.feature.abExperiments.domain.model.UserExperiment
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey

/** From the app's start: Profile → Contact Us opens the support chat, or the support mail when the experiment says so. */
@RunWith(RobolectricTestRunner::class)
class SupportChatTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var fixture: NetworkFixture
    /**
     * Read once when the test object is built; the tests take started intents from its queue.
     */
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        fixture = NetworkFixture(tmp.root, "access-1", "refresh-1")
        // USER_ID is stored beside the session; the chat intent is expected to carry it as
        // externalId "1".
        storeUserSession { setData(DataStoreKey.USER_ID, 1L) }
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    /** Opens the Profile tab once user 1's experiments are stored; [experiments] replaces them. */
    private fun contactUs(vararg experiments: UserExperiment): Intent {
        val screen = startApp()
        val stored = GlobalContext.get().get<NetworkClient>()
        // Variant 2 of skip_language_ddl_android is taken as the sign that the fetched experiments
        // are stored, so replaceAll below replaces that fetched set.
        screen.awaitTree { "Profile" in it && runBlocking { stored.getExperimentVariant("skip_language_ddl_android") } == 2 }
        if (experiments.isNotEmpty()) runBlocking { stored.replaceAll(experiments.toList()) }
        screen.tap("Profile")
        screen.awaitTree { "Contact Us" in it }
        screen.tap("Contact Us")
        var started: Intent? = null
        // The Home tab's notification permission request opened first.
        screen.awaitTree {
            // started ?: keeps the first match, because nextStartedActivity removes each intent it
            // returns.
            started = started ?: app.nextStartedActivity?.takeIf { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
            started != null
        }
        return started!!
    }

    @Test
    fun contactUsOpensTheChatAndStoresTheIssuedRestoreId() {
        val chat = contactUs()

        assertEquals(Freshchat.ACTION_SHOW_CONVERSATIONS, chat.action)
        assertEquals("1", chat.getStringExtra("externalId"))
        val restoreId = chat.getStringExtra("restoreId")
        assertNotNull(restoreId)
        val account = fixture.server.state.accounts().account(1)
        val end = System.currentTimeMillis() + 10_000
        // Polls account 1's restoreId; on timeout the assert below reports the mismatch.
        while (account.restoreId != restoreId && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(restoreId, account.restoreId)
    }

    @Test
    fun withTheMailExperimentContactUsOpensTheSupportMail() {
        // Variant 1 of support_redirect_mail_android turns Contact Us into a mail intent instead
        // of the chat.
        val mail = contactUs(UserExperiment("support_redirect_mail_android", 1))

        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data?.scheme)
    }
}
