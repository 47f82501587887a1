/*
 * Collects the pager's d flow into the channel through ChannelSendCollector, suspending until that
 * flow completes.
 */
package unnamed

import androidx.paging.g0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class FlowCollectingCoroutine(val pager: g0, val channel: Channel<Unit>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pager.d.collect(ChannelSendCollector(channel))
    }
}
