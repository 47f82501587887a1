/*
 * Base for inputs registered with an InputDispatcher. detach() unbinds the handler, flushes the
 * dispatcher and clears any pending input this handler owns, then marks the handler detached. It
 * throws if no dispatcher is set.
 */
package unnamed

abstract class InputHandler {
    internal var dispatcher: InputDispatcher? = null
    internal var detached: Boolean = false

    open fun onDetachChanged(detached: Boolean) {}

    fun detach() {
        val dispatcher = dispatcher
        if (dispatcher == null) {
            throw IllegalStateException("This input is not added to any dispatcher.")
        } else {
            // An already-detached handler is not unbound again, but the flush and pending cleanup
            // still run.
            if (!detached) dispatcher.unbind(this, null)

            dispatcher.flush()
            if (dispatcher.hasPendingInput()) {
                val state = dispatcher.state
                val callback = dispatcher.callback
                // Cleanup only happens when this handler owns the pending state and its key is -1.
                if (this == state.owner && -1 == state.pendingKey) {
                    val pending = state.pending ?: state.pendingFor(-1)

                    // The state is reset before cancel or the callback runs, so those see no
                    // owner.
                    state.pending = null
                    state.pendingKey = 0
                    state.owner = null

                    // With no pending job, the holder's runnable runs instead. The casts throw if
                    // callback is of another type.
                    if (pending == null) {
                        if (callback != null) {
                            val wrapped = callback as WrapperCallback
                            val holder = wrapped.holder as ListenerHolder
                            val runnable = holder.runnable
                            runnable?.run()
                        }
                    } else {
                        pending.cancel()
                    }

                    state.result.value = ActionResult.Idle
                }
            }
            detached = true
        }
    }
}
