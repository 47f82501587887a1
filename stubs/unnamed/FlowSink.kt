// Stands in for a consumer of the shared state's values (decompiled copy).
package unnamed

fun interface FlowSink {
    suspend fun accept(value: Any?)
}

/** Hands the shared state's values to [sink]. */
suspend fun SubtreeObserver(state: SharedState, sink: FlowSink) = collectEach(state) { sink.accept(it) }
