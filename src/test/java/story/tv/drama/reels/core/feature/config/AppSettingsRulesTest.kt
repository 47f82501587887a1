/*
 * Tests how app-wide settings and support details come from the backend. The global config use
 * case copies server values into AppProperties, and a failed fetch must leave those values alone.
 * The update-eligibility use case turns an offered update into true and a failed check into false.
 * The FreshDesk use case reads the user's support details and stores a restore id that later reads
 * return.
 */
package story.tv.drama.reels.core.feature.config

import backend.AccountPaths
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.data.AppProperties
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.core.feature.auth.data.network.AuthService
import story.tv.drama.reels.core.feature.config.data.network.ConfigService
import story.tv.drama.reels.core.feature.config.domain.usecase.GetGlobalConfigUseCaseImpl
import story.tv.drama.reels.core.feature.freshdesk.data.network.FreshDeskApiService
import story.tv.drama.reels.core.feature.freshdesk.data.repository.FreshDeskRepositoryImpl
import story.tv.drama.reels.core.feature.freshdesk.domain.usecase.FreshDeskDetailsUseCaseImpl
import story.tv.drama.reels.core.feature.inAppUpdate.domain.usecase.GetAppUpdateEligibilityUseCaseImpl
import unnamed.AuthRepositoryImpl
import unnamed.ConfigRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class AppSettingsRulesTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun globalConfigBecomesAppSettingsAndAnOfferedUpdateMakesTheUserEligible() = runBlocking {
        NetworkFixture(dir.root, accessToken = "access-1", refreshToken = "refresh-1").use { net ->
            val config = GetGlobalConfigUseCaseImpl(ConfigRepositoryImpl(ConfigService(net.client), net.konnectivity))
            // getOrThrow makes the test fail outright if the config fetch fails, before any value
            // is checked.
            config().getOrThrow()
            assertEquals("support@app.example", AppProperties.get("support_email"))

            // A failed fetch leaves the settings as they were.
            AppProperties.set("support_email", "kept@app.example")
            // A value is set by hand just before this, so the check below can tell an untouched
            // store from one rewritten with server values.
            net.server.state.failNext(AccountPaths.GLOBAL_CONFIG, 503)
            assertTrue(config().isFailure)
            assertEquals("kept@app.example", AppProperties.get("support_email"))

            val eligibility = GetAppUpdateEligibilityUseCaseImpl(AuthRepositoryImpl(AuthService(net.client), net.konnectivity))
            // toList collects the whole flow, so this also shows it emits exactly one value and
            // then completes.
            assertEquals(listOf(true), eligibility().toList())
            net.server.state.failNext(AccountPaths.APP_UPDATE, 500)
            // A failed check comes back as false, not as an error.
            assertEquals(listOf(false), eligibility().toList())
        }
    }

    @Test
    fun theSupportChatRestoreIdIsKeptForTheUser() = runBlocking {
        NetworkFixture(dir.root, accessToken = "access-1", refreshToken = "refresh-1").use { net ->
            val support = FreshDeskDetailsUseCaseImpl(FreshDeskRepositoryImpl(FreshDeskApiService(net.client), net.konnectivity))
            // The details may be null, so !! makes the test fail on null; a new user has no
            // restore id yet.
            val before = support.getDetails().first().getOrThrow()!!
            assertEquals("9876543210", before.mobileNumber)
            assertNull(before.restoreId)

            // The restore id is read back through a new getDetails call, so it must have been
            // stored on the server side, not just returned by the update.
            support.updateRestoreId("restore-42").first().getOrThrow()
            assertEquals("restore-42", support.getDetails().first().getOrThrow()!!.restoreId)
        }
    }
}
