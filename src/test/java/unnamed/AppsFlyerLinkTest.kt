/*
 * Starts the app, waits for Home, then calls the AppsFlyerListener taken from Koin directly with
 * conversion data, and reads DeepLinkViewModel.lastDeepLink. When the data has a deep_link_value,
 * that exact string is expected as the last deep link; when it has none, lastDeepLink must stay
 * null. A fixture is created before each test and closed after it.
 */
package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.data.NetworkFixture

/**
 * Attribution from the app's start: AppsFlyer's conversion callback, as the SDK delivers it to
 * the app's listener, hands a deferred show link to the deep-link handler.
 */
@RunWith(RobolectricTestRunner::class)
class AppsFlyerLinkTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var fixture: NetworkFixture

    @Before
    fun setUp() {
        fixture = NetworkFixture(tmp.root, "access-1", "refresh-1")
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    @Test
    fun aDeferredShowLinkInTheConversionDataOpensThatShow() {
        storeUserSession()
        val screen = startApp()
        // Koin's global context is read only after Home is drawn, once the started app is running.
        screen.awaitTree { "Home" in it }
        val koin = GlobalContext.get()

        // The map mixes String and Boolean values, as conversion data does, and passes the link
        // under deep_link_value.
        koin.get<AppsFlyerListener>().onConversionDataSuccess(
            mutableMapOf("af_status" to "Non-organic", "is_first_launch" to true, "deep_link_value" to "storytv://shows/show-2"),
        )

        assertEquals("storytv://shows/show-2", koin.get<DeepLinkViewModel>().lastDeepLink)
    }

    @Test
    fun conversionDataWithoutALinkOpensNothing() {
        storeUserSession()
        startApp().awaitTree { "Home" in it }
        val koin = GlobalContext.get()

        // An organic conversion with no deep_link_value key is the no-link case.
        koin.get<AppsFlyerListener>().onConversionDataSuccess(mutableMapOf("af_status" to "Organic", "is_first_launch" to true))

        // With no link in the data, lastDeepLink must stay null.
        assertEquals(null, koin.get<DeepLinkViewModel>().lastDeepLink)
    }
}
