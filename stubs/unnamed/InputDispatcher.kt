// Stands in for the dispatcher an input handler is bound to (its bound handlers and the pending input) (an invented name in a decompiled copy).
package unnamed

class InputDispatcher {
    val state = State()
    var callback: Any? = null
    private val bound = LinkedHashSet<InputHandler>()

    fun bind(handler: InputHandler) {
        bound += handler
        handler.dispatcher = this
    }

    fun unbind(handler: InputHandler, @Suppress("UNUSED_PARAMETER") reason: Any?) {
        bound -= handler
    }

    /** Drops the pending input of handlers no longer bound. */
    fun flush() {
        val owner = state.owner
        if (owner != null && owner !in bound && state.pending == null) state.owner = null
    }

    fun hasPendingInput(): Boolean = state.owner != null

    class State {
        var owner: InputHandler? = null
        var pendingKey = 0
        var pending: Pending? = null
        private val byKey = HashMap<Int, Pending>()
        val result = androidx.compose.runtime.mutableStateOf(ActionResult.Idle)

        fun pendingFor(key: Int): Pending? = byKey.remove(key)
    }

    fun interface Pending {
        fun cancel()
    }
}
