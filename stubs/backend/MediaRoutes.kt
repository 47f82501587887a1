// Stands in for the app's backend (not to be had): the episodes' video, one small file for every episode (episode.mp4
// beside seed.json: three seconds of plain blue, 64x64 H.264, made once with Debian's ffmpeg); the explore feed's
// episodes play explore.mp4, made the same way but thirty seconds long, so that watch-time heartbeats fall inside it.
package backend

import com.sun.net.httpserver.HttpExchange
import java.io.File

object MediaPaths {
    const val EPISODE = "/media/episode.mp4"
    const val EXPLORE = "/media/explore.mp4"
}

/** A video from stubs/backend, found from the working directory or one of its parents. */
private fun video(name: String): ByteArray =
    generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
        .map { File(it, "stubs/backend/$name") }
        .first { it.isFile }
        .readBytes()

private val episodeVideo: ByteArray by lazy { video("episode.mp4") }
private val exploreVideo: ByteArray by lazy { video("explore.mp4") }

/** The video, whole: a player asking for a range skips to it itself. */
internal fun serveEpisodeVideo(exchange: HttpExchange) = serveVideo(exchange, episodeVideo)

internal fun serveExploreVideo(exchange: HttpExchange) = serveVideo(exchange, exploreVideo)

private fun serveVideo(exchange: HttpExchange, video: ByteArray) {
    exchange.responseHeaders.add("Content-Type", "video/mp4")
    exchange.sendResponseHeaders(200, video.size.toLong())
    exchange.responseBody.write(video)
}
