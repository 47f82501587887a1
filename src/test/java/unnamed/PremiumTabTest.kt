package unnamed

import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.domain.saveUserState

/**
 * The home page's Premium tab from the app's start: user 1 is not premium, so the bar offers
 * "Premium", whose body is the payment plans from the backend stand-in through the app's Koin.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumTabTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var fixture: NetworkFixture

    @Before
    fun setUp() {
        fixture = NetworkFixture(tmp.root, "access-1", "refresh-1")
        // As the sign-in stores it for user 1.
        storeUserSession { saveUserState(UserState.NON_PREMIUM) }
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    @Test
    fun tappingPremiumShowsThePlansAndPickingOneOffersItsPrice() {
        val screen = startApp()
        screen.awaitTree { "Premium" in it }
        screen.tap("Premium")

        // The plan marked selected in the stand-in comes first picked.
        screen.awaitTree { "Choose your plan" in it && "Monthly" in it && "Yearly" in it && "Start Trial" in it }
        screen.tap("Yearly")
        screen.awaitTree { "Pay ₹999" in it }
    }
}
