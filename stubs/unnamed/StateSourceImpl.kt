// Stands in for Compose's mutableStateOf(value, policy) as a providable local makes its state (an invented name in a decompiled copy).
package unnamed

@Suppress("FunctionName")
fun StateSourceImpl(
    value: Any?,
    policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>,
): androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value, policy)

/** Compose's structural equality policy, the default of a providable local's state. */
val DefaultContext: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.structuralEqualityPolicy()
