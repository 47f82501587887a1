// Stands in for Compose's ProvidedValue (an invented name in a decompiled copy).
package unnamed

class StateRequest(
    val value: Any?,
    val explicitNull: Boolean,
    val isDynamic: Boolean,
    val state: androidx.compose.runtime.MutableState<Any?>?,
    val policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>?,
    val compute: Any?,
) {
    fun resolveValue(): Any? = value
}
