// Stands in for the receiver of the values that FlowCollectingJob collects (decompiled copy).
package unnamed

fun interface FlowTarget {
    suspend fun accept(value: Any?)
}
