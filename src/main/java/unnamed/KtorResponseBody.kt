/*
 * Presents a Ktor ByteReadChannel as a ResponseBody. writeTo copies the channel's bytes into a
 * DataSink, the progress variant reports through copyWithProgress, and close cancels the channel.
 * Instances are made only by wrap. Two bodies are equal when they wrap equal channels.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel
import io.ktor.utils.io.copyTo

internal class KtorResponseBody private constructor(
    val channel: ByteReadChannel,
) : ResponseBody {
    override suspend fun writeTo(writer: DataSink) {
        channel.copyTo(writer)
    }

    override suspend fun writeToWithProgress(
        writer: TransferTarget,
        listener: ProgressListener,
    ) {
        copyWithProgress(channel, writer, listener)
    }

    override fun close() {
        channel.cancel()
    }

    override fun equals(other: Any?): Boolean {
        return other is KtorResponseBody && channel == other.channel
    }

    override fun hashCode(): Int = channel.hashCode()

    override fun toString(): String = "KtorNetworkResponseBody(channel=$channel)"

    companion object {
        fun wrap(channel: ByteReadChannel): KtorResponseBody = KtorResponseBody(channel)
    }
}
