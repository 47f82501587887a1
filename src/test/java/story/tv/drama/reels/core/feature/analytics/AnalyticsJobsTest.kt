/*
 * Tests the analytics jobs against the fixture server. HeartbeatReporter takes the position,
 * content and session from startHeartbeat, measures watch time from its start mark and posts
 * through PostHeartbeatUseCaseImpl. The test then checks each field of the recorded JSON body. The
 * impression test posts a single DTO through ImpressionEventUseCaseImpl and reads it back from the
 * recorded array body.
 */
package story.tv.drama.reels.core.feature.analytics

import backend.BackendPaths
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.core.feature.analytics.data.model.DramaImpressionRequestDto
import story.tv.drama.reels.core.feature.analytics.domain.usecase.ImpressionEventUseCaseImpl
import story.tv.drama.reels.core.feature.analytics.domain.usecase.PostHeartbeatUseCaseImpl
import unnamed.HeartbeatReporter

@RunWith(RobolectricTestRunner::class)
class AnalyticsJobsTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun heartbeatReportsWatchTimeSinceTheLastOne() = runBlocking {
        NetworkFixture(dir.root, accessToken = "access-1", refreshToken = "refresh-1").use { net ->
            val reporter = HeartbeatReporter(PostHeartbeatUseCaseImpl(net.analytics), net.dataStore, net.konnectivity)
            // startHeartbeat fixes the content, position and session that the next heartbeat
            // reports.
            reporter.startHeartbeat(position = 3, contentId = "show-7", sessionId = "session-9")
            // Moving the start mark 5 seconds into the past makes the watch-time difference
            // predictable: the heartbeat reports 5.
            reporter.startMark = TimeSource.Monotonic.markNow() - 5.seconds

            // A playback position of 42_000 is sent as pbTime "42", scaled down by 1000.
            reporter.sendHeartbeat(playbackPosition = 42_000, screenName = "home")

            val sent = net.server.state.received(BackendPaths.HEARTBEAT).single()
            // Every field is flattened to its text content, so numbers and strings compare the
            // same way.
            val body = sent.body!!.jsonObject.mapValues { it.value.jsonPrimitive.content }
            assertEquals("show-7", body["shId"])
            // cntId carries the position given to startHeartbeat (3), not the content id.
            assertEquals("3", body["cntId"])
            assertEquals("42", body["pbTime"])
            assertEquals("5", body["wtcTimeDiff"])
            assertEquals("session-9", body["ssnId"])
            // The session id is sent both in the body and as a request header.
            assertEquals("session-9", sent.headers["sessionid"])
            // The network type comes from the connectivity monitor's current speed, not from a
            // fixed value.
            assertEquals(net.konnectivity.speed.value.name, body["netType"])
            assertEquals("auto", body["vidRes"])
        }
    }

    @Test
    fun impressionsReachTheBackend() = runBlocking {
        NetworkFixture(dir.root, accessToken = "access-1", refreshToken = "refresh-1").use { net ->
            val impression = DramaImpressionRequestDto(
                deviceId = "device-1", appVersionCode = "100", userState = "NON_PREMIUM", sectionName = "Trending",
                dramaId = "show-7", dramaName = "Show 7", primaryGenre = "Romance", genreAppTag = "romance",
                posId = "2", timestamp = 1_700_000_000_000,
            )

            // The use case takes a list and reports the outcome as the first Result of its flow.
            val result = ImpressionEventUseCaseImpl(net.analytics)(listOf(impression)).first()

            assertTrue(result.toString(), result.isSuccess)
            // The body is a JSON array holding one object per impression, with snake_case keys.
            val sent = net.server.state.received(BackendPaths.IMPRESSION).single().body!!.jsonArray.single().jsonObject
            assertEquals("show-7", sent["drama_id"]!!.jsonPrimitive.content)
            assertEquals("Trending", sent["section_name"]!!.jsonPrimitive.content)
        }
    }
}
