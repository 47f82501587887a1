/*
 * Passes the receiver to its input handler if set, otherwise invokes the event handler.
 */
package unnamed

// Processes user inputs
suspend fun DelayedCallbacks.inputHandlerCoroutine() {
    val handler = inputHandler
    if (handler != null) {
        handler.invoke(this)
    } else {
        with(eventHandler) { invoke() }
    }
}
