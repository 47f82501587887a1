/*
 * Tests how the network layer turns HTTP status codes into the exception types callers handle, and
 * how a failed token refresh or a failed call affects the signed-in session. Each test builds a
 * NetworkFixture over a temporary folder with an access token and a refresh token, then sends a
 * heartbeat or impression request through its analytics repository. It then checks the returned
 * Result, the stored tokens, the requests the server recorded and any logout event. The
 * logoutWhile helper subscribes to SessionEvents before the request starts, so a logout sent
 * during the call is seen.
 */
package story.tv.drama.reels.core.data

import backend.BackendPaths
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.AccountSuspendedException
import story.tv.drama.reels.core.domain.model.ApiException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.domain.model.PaymentMandateActiveOrInitException
import story.tv.drama.reels.core.domain.model.ServerException
import story.tv.drama.reels.core.domain.model.UnauthorizedException
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import unnamed.HeartbeatRequest
import unnamed.NetworkConnection
import unnamed.SessionEvent
import unnamed.SessionEvents

@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {
    /**
     * JUnit creates a new folder before each test and deletes it afterwards, so each fixture
     * starts from its own stored data.
     */
    @get:Rule
    val dir = TemporaryFolder()

    /**
     * The shared heartbeat body; these tests check only what happens to the call and the session,
     * never the fields sent.
     */
    private val heartbeat = HeartbeatRequest("show-1", "1", 10, 5, "session-1", "home", "WIFI", "auto")

    /** The logout event sent while [block] ran, if any (it is sent before the failed call returns). */
    private suspend fun NetworkFixture.logoutWhile(block: suspend NetworkFixture.() -> Unit): SessionEvent? =
        coroutineScope {
            // UNDISPATCHED runs the coroutine straight away up to its first suspension, so the
            // collector is already waiting on SessionEvents.events before block sends any request.
            val event = async(start = CoroutineStart.UNDISPATCHED) { SessionEvents.events.first() }
            block()
            // A null result means no logout came within 200 ms. The collector is cancelled
            // afterwards because coroutineScope waits for all its children, and a collector still
            // waiting for an event would keep it from returning.
            withTimeoutOrNull(200) { event.await() }.also { event.cancel() }
        }

    @Test
    fun failingCodesMapToTheExceptionsCallersHandle() {
        NetworkFixture(dir.root, "access-1", "refresh-1").use { net ->
            val repository: BaseRepository = net.analytics
            assertTrue(repository.throwExceptionBasedOnResponseCode(401, "m") is UnauthorizedException)
            assertTrue(repository.throwExceptionBasedOnResponseCode(403, "m") is AccountSuspendedException)
            assertTrue(repository.throwExceptionBasedOnResponseCode(409, "m") is PaymentMandateActiveOrInitException)
            // A 5xx status keeps both the code and the message: 503 with "down" comes back as
            // ServerException(503, "down").
            val server = repository.throwExceptionBasedOnResponseCode(503, "down")
            assertTrue(server is ServerException && server.code == 503 && server.message == "down")
            val other = repository.throwExceptionBasedOnResponseCode(422, "bad")
            // The classes must match exactly, because an is check would also pass for the
            // subclasses above; 422 has no case of its own.
            assertEquals(ApiException::class, other::class)
        }
    }

    @Test
    fun refreshRefusedForASuspendedUserEndsTheSessionAsSuspended() = runBlocking {
        // The expired access token makes the heartbeat go through a refresh. With refresh-2, the
        // test expects that refresh to end the session with the suspension message.
        NetworkFixture(dir.root, "expired", "refresh-2").use { net ->
            val event = net.logoutWhile { analytics.postHeartbeat(heartbeat).first() }
            assertEquals(SessionEvent.Logout("Your account has been suspended. Please contact support."), event)
        }
    }

    @Test
    fun serverErrorAtRefreshKeepsTheSession() = runBlocking {
        NetworkFixture(dir.root, "expired", "refresh-1").use { net ->
            net.server.state.failNext(BackendPaths.REFRESH_TOKEN, 502)
            // logoutWhile returns only the event, so the call's Result is captured through this
            // variable.
            var result: Result<Unit>? = null
            val event = net.logoutWhile { result = analytics.postHeartbeat(heartbeat).first() }

            assertNull(event)
            // The heartbeat still fails as unauthorized, but the refresh token stays stored and no
            // logout is sent, so a later call can retry the refresh.
            assertTrue(result!!.exceptionOrNull() is UnauthorizedException)
            assertEquals("refresh-1", net.dataStore.getData(DataStoreKey.REFRESH_TOKEN))
        }
    }

    @Test
    fun serverErrorFailsTheCallWithoutLogout() = runBlocking {
        NetworkFixture(dir.root, "access-1", "refresh-1").use { net ->
            net.server.state.failNext(BackendPaths.HEARTBEAT, 503)
            var result: Result<Unit>? = null
            val event = net.logoutWhile { result = analytics.postHeartbeat(heartbeat).first() }

            assertNull(event)
            assertTrue(result!!.exceptionOrNull() is ServerException)
        }
    }

    @Test
    fun offlineCallsFailWithoutARequest() = runBlocking {
        NetworkFixture(dir.root, "access-1", "refresh-1").use { net ->
            net.konnectivity.update(NetworkConnection.NONE)

            val result = net.analytics.postImpressionEvent(emptyList()).first()

            assertTrue(result.exceptionOrNull() is NoInternetException)
            // The server recorded no impression request, so the offline check happens before
            // anything is sent.
            assertTrue(net.server.state.received(BackendPaths.IMPRESSION).isEmpty())
        }
    }
}
