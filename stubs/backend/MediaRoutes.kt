// Stands in for the app's backend (not to be had): the episodes' video, one small file for every episode (episode.mp4
// beside seed.json: three seconds of plain blue, 64x64 H.264, made once with Debian's ffmpeg).
package backend

import com.sun.net.httpserver.HttpExchange
import java.io.File

object MediaPaths {
    const val EPISODE = "/media/episode.mp4"
}

/** episode.mp4 from stubs/backend, found from the working directory or one of its parents. */
private val episodeVideo: ByteArray by lazy {
    generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
        .map { File(it, "stubs/backend/episode.mp4") }
        .first { it.isFile }
        .readBytes()
}

/** The video, whole: a player asking for a range skips to it itself. */
internal fun serveEpisodeVideo(exchange: HttpExchange) {
    exchange.responseHeaders.add("Content-Type", "video/mp4")
    exchange.sendResponseHeaders(200, episodeVideo.size.toLong())
    exchange.responseBody.write(episodeVideo)
}
