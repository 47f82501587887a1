// Stands in for a network response body that can be written to a channel (decompiled copy).
package unnamed

import io.ktor.utils.io.copyTo
import java.io.Closeable

interface ResponseBody : Closeable {
    suspend fun writeTo(writer: DataSink)
    suspend fun writeToWithProgress(writer: TransferTarget, listener: ProgressListener)
}

typealias DataSink = io.ktor.utils.io.ByteWriteChannel
typealias TransferTarget = io.ktor.utils.io.ByteWriteChannel

fun interface ProgressListener {
    fun onProgress(bytesWritten: Long)
}

/** Copies [channel] to [writer], telling [listener] the bytes written after each chunk. */
suspend fun copyWithProgress(channel: io.ktor.utils.io.ByteReadChannel, writer: TransferTarget, listener: ProgressListener) {
    var total = 0L
    while (true) {
        val copied = channel.copyTo(writer, 8192L)
        if (copied == 0L) break
        total += copied
        listener.onProgress(total)
    }
}
