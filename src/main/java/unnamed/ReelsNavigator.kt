package unnamed

import android.content.Context
import androidx.media3.common.MimeTypes
import java.util.concurrent.ConcurrentHashMap

/**
 * The player's saved positions by content id: a reel resumes from its entry, and finishing it
 * resets the entry to 0. Also tells the stream type of a reel's url.
 */
class ReelsNavigator() {
    /** The player builds its own; the context is not needed to keep positions. */
    constructor(@Suppress("UNUSED_PARAMETER") context: Context) : this()

    val positions: MutableMap<String, Long> = ConcurrentHashMap()

    /** HLS or DASH by the url's extension; null lets the player sniff a progressive stream. */
    fun mimeTypeFor(url: String): String? {
        val path = url.substringBefore('?').lowercase()
        return when {
            path.endsWith(".m3u8") -> MimeTypes.APPLICATION_M3U8
            path.endsWith(".mpd") -> MimeTypes.APPLICATION_MPD
            else -> null
        }
    }
}
