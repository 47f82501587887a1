/*
 * Shows UI events one at a time. send publishes an EventSender in pendingEvent, suspends until
 * that sender is closed, then clears it, and Content draws through content only while an event is
 * pending.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.channels.Channel

internal class EventChannelHolder<T : UiEvent>(
  val content: ContentProvider<T>
) : EventSink<T> {
  val queue = CoroutineLauncher()
  val pendingEvent = mutableStateOf<EventSender?>(null)

  override suspend fun send(event: T) {
    val sender = EventSender(event)

    queue {
      pendingEvent.value = sender

      try {
        // receive waits for close, and clearing in finally also removes the event if the waiting
        // coroutine is cancelled.
        sender.channel.receive()
      } finally {
        pendingEvent.value = null
      }
    }
  }

  @Composable
  fun Content(drawContent: () -> Unit) {
    val sender = pendingEvent.value ?: return

    content(sender, sender.event, drawContent)
  }

  internal inner class EventSender(val event: T) : EventHandle {
    val channel = Channel<Unit>()

    override fun close() {
      // The channel is a rendezvous channel, so trySend succeeds only while send is suspended in
      // receive, and otherwise the signal is dropped.
      channel.trySend(Unit)
    }
  }
}
