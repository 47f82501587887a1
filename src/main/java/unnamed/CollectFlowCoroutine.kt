/*
 * Suspends while ComposableHelper runs a CollectBlock for the navigator with the shared state.
 */
package unnamed

      class CollectFlowCoroutine(val source: SharedState, val subject: Navigator) {

        suspend fun run() {
            ComposableHelper.withCoroutineContext(source, CollectBlock(subject, null))
        }
    }
