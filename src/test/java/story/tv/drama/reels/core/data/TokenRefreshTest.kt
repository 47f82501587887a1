/*
 * Tests the token refresh path through the analytics repository. With an expired access token, the
 * first test expects the tokens to be refreshed and stored and the heartbeat to be sent again with
 * the new access token. The second test expects a refused refresh to fail the call as
 * unauthorized, send a logout event and never reach the heartbeat endpoint.
 */
package story.tv.drama.reels.core.data

import backend.BackendPaths
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.domain.model.UnauthorizedException
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import unnamed.HeartbeatRequest
import unnamed.SessionEvent
import unnamed.SessionEvents

@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    @get:Rule
    val dir = TemporaryFolder()

    private val heartbeat = HeartbeatRequest("show-1", "1", 10, 5, "session-1", "home", "WIFI", "auto")

    @Test
    fun expiredTokenIsRefreshedAndTheRequestRetried() = runBlocking {
        NetworkFixture(dir.root, accessToken = "expired", refreshToken = "refresh-1").use { net ->
            val result = net.analytics.postHeartbeat(heartbeat).first()

            assertTrue(result.toString(), result.isSuccess)
            val newToken = net.dataStore.getData(DataStoreKey.JWT_TOKEN)
            // Both tokens are replaced and saved after the refresh; these are the values the
            // server hands out for refresh-1.
            assertEquals("access-1-1", newToken)
            assertEquals("refresh-1-1", net.dataStore.getData(DataStoreKey.REFRESH_TOKEN))
            // Exactly one heartbeat was recorded, and its Authorization header carries the newly
            // stored token.
            val sent = net.server.state.received(BackendPaths.HEARTBEAT).single()
            assertEquals("Bearer $newToken", sent.headers["authorization"])
        }
    }

    @Test
    fun refusedRefreshLogsTheUserOut() = runBlocking {
        NetworkFixture(dir.root, accessToken = "expired", refreshToken = "refresh-revoked").use { net ->
            val logout = async(start = CoroutineStart.UNDISPATCHED) { SessionEvents.events.first() }

            val result = net.analytics.postHeartbeat(heartbeat).first()

            assertTrue(result.exceptionOrNull() is UnauthorizedException)
            assertEquals(
                SessionEvent.Logout("Your session has expired. Please login again."),
                withTimeout(5_000) { logout.await() },
            )
            // The refused refresh stops the call before the heartbeat is ever sent.
            assertTrue(net.server.state.received(BackendPaths.HEARTBEAT).isEmpty())
        }
    }
}
