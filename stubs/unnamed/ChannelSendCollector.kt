// Stands in for the collector FlowCollectingCoroutine uses: each value collected becomes one Unit signal on the channel.
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class ChannelSendCollector(private val channel: SendChannel<Unit>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(Unit)
    }
}
