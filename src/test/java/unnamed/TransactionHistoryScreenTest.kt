/*
 * Opens Transaction History from the Profile tab after startApp, and checks the list and its retry
 * path. openTransactionHistory returns the hosting activity along with the screen, because started
 * intents are read from that activity's shadow. The first test checks order and amounts, clears
 * the activities already started, then expects the invoice button to start a VIEW of the order's
 * invoice link. The second test fails the first transactions call with 500 and expects Retry to
 * load the list.
 */
package unnamed

import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.ellevan.androidapp.MainActivity
import story.tv.drama.reels.core.data.NetworkFixture

/**
 * From the app's start: MainActivity, the Profile tab's "Transaction History" row, then the
 * screen's view model, use case, repository and service from the app's Koin modules, over the
 * backend stand-in (user 1: a paid Monthly order with an invoice, a failed Yearly one).
 */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryScreenTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var fixture: NetworkFixture

    @Before
    fun setUp() {
        fixture = NetworkFixture(tmp.root, "access-1", "refresh-1")
        storeUserSession()
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    private fun openTransactionHistory(): Pair<android.app.Activity, ComposeView> {
        val screen = startApp()
        screen.awaitTree { "Profile" in it }
        screen.tap("Profile")
        screen.awaitTree { "Transaction History" in it }
        screen.tap("Transaction History")
        return screen.context as android.app.Activity to screen
    }

    @Test
    fun profileOpensTheTransactionsNewestFirstAndThePaidOneDownloadsItsInvoice() {
        val (activity, screen) = openTransactionHistory()
        val tree = screen.awaitTree { "Download Invoice" in it }
        // Newest first: the Yearly order must come before the Monthly one in the printed tree.
        assertTrue(tree, tree.indexOf("Yearly") < tree.indexOf("Monthly"))
        assertTrue(tree, "\u20b9999" in tree && "Failed" in tree && "\u20b9199" in tree && "Successful" in tree)

        // Skips the Home tab's notification permission request.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        screen.tap("Download Invoice")
        // peek leaves the intent queued, so the next line can take it.
        screen.awaitTree { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://invoices.invalid/order-seed-1.pdf", opened.dataString)

        screen.tap("Back")
        // Back must close the list while the Profile row's label stays on screen.
        screen.awaitTree { "Download Invoice" !in it && "Transaction History" in it }
    }

    @Test
    fun aFailedCallShowsTheErrorAndRetryLoadsTheTransactions() {
        fixture.server.state.failNext("/payment/v1/transactions", 500)
        val (_, screen) = openTransactionHistory()
        screen.awaitTree { "Retry" in it }

        screen.tap("Retry")
        screen.awaitTree { "Download Invoice" in it }
    }
}
