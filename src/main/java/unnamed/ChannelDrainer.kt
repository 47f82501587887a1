package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consume

/**
 * Consumes elements from a channel
 */
class ChannelDrainer(
    val channel: Channel<Unit>
) {
    suspend fun drain() {
        // consume cancels the channel once the loop ends or throws. The loop ends only when the
        // channel closes.
        channel.consume {
            // Drain the channel, clearing the stopped flag and notifying for each event
            for (event in channel) {
                stopped.set(false)
                StopNotifier.notifyStopped()
            }
        }
    }
}
